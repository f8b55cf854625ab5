/*
 * Shows the theme screen in the user's saved color. It reads the color and theme ints from default
 * shared preferences and copies the color into Constant's static field. It then applies a style
 * before the layout is inflated. After that it paints the toolbar and scroll view in the color,
 * and fills the color button with an oval of the same color.
 */
package com.jallavan.storagecleaner.cachecleaner.Themes;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jallavan.storagecleaner.cachecleaner.R;

public class ThemesActivity extends AppCompatActivity {

    Methods methods;
    Constant constant;
    Button button;
    SharedPreferences sharedPreferences;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    LinearLayout colir;
    int appColor;
    int appTheme;
    int themeColor;


    /**
     * View.setBackground exists only from API 16, hence the target annotation. The oval takes its
     * fill from the shared static color, so it must run after onCreate has updated Constant.color.
     */
    @TargetApi(16)
    private void colorize() {
        ShapeDrawable shape = new ShapeDrawable(new OvalShape());
        shape.setBounds(58, 58, 58, 58);
        shape.getPaint().setStyle(Paint.Style.FILL);
        // Reaching a static field through the constant reference never dereferences it, so this
        // works even though that field is never assigned.
        shape.getPaint().setColor(constant.color);
        button.setBackground(shape);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A missing key reads as 0, which later logic treats as "nothing saved".
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        themeColor = appColor;
        // The stored value replaces the static color for every later reader. With nothing saved,
        // it becomes 0, a fully transparent color.
        constant.color = themeColor;
        // setTheme has to come before setContentView so the inflated views pick up the style. If
        // either saved value is 0, Constant.theme is used. For example, color 0xFFf44336 with no
        // saved theme still gets Constant.theme.
        if (appColor == 0) {
            setTheme(constant.theme);
        } else {
            if (appTheme == 0) {
                setTheme(constant.theme);
            } else {
                setTheme(appTheme);
            }
        }

        setContentView(R.layout.activity_themes);

        final Toolbar toolbar = findViewById(R.id.toolbar_setting);

        toolbar.setTitle("Themes");
        toolbar.setBackgroundColor(constant.color);
        ScrollView scrollView = findViewById(R.id.scrollview);
        scrollView.setBackgroundColor(constant.color);
        methods = new Methods();
        button = (Button) findViewById(R.id.button_color);
        colir = (LinearLayout) findViewById(R.id.chose_color);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        // This must follow the button lookup, because colorize writes to the button field.
        colorize();

        colir.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
