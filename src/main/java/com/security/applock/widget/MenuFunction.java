package com.security.applock.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.LayoutRes;
import unnamed.MenuFunctionClickListener;
import unnamed.OnMenuActionListener;
import unnamed.OnMenuCheckedListener;
import unnamed.ViewIds;

/**
 * A settings row: icon, title (android:src, android:text) and, when android:checkable is set, a
 * switch. A click on the row runs the item listener; a click on the switch tells its state.
 */
public class MenuFunction extends LinearLayout {
    /** The row's views. */
    public static final class Views {
        public final ImageView icon;
        public final TextView title;
        public final SwitchCompat menuSwitch;

        Views(View root) {
            icon = root.findViewById(ViewIds.icon);
            title = root.findViewById(R.id.title);
            menuSwitch = root.findViewById(R.id.sw_select);
        }
    }

    public final Views binding;
    public OnMenuActionListener actionListener;
    public OnMenuCheckedListener checkedListener;

    public MenuFunction(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new Views(LayoutInflater.from(context).inflate(LayoutRes.layout_menu_function, this, true));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text, android.R.attr.checkable});
        binding.icon.setImageDrawable(a.getDrawable(0));
        binding.title.setText(a.getText(1));
        binding.menuSwitch.setVisibility(a.getBoolean(2, false) ? VISIBLE : GONE);
        a.recycle();
        setOnClickListener(new MenuFunctionClickListener(this, 0));
        binding.menuSwitch.setOnClickListener(new MenuFunctionClickListener(this, 1));
    }

    public void setItemClickListener(OnMenuActionListener listener) {
        this.actionListener = listener;
    }

    public void setActionListener(OnMenuCheckedListener listener) {
        this.checkedListener = listener;
    }

    public void setSwChecked(boolean checked) {
        binding.menuSwitch.setChecked(checked);
    }

    public boolean getSwChecked() {
        return binding.menuSwitch.isChecked();
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setTintIcon2(int color) {
        binding.icon.setColorFilter(color);
    }
}
