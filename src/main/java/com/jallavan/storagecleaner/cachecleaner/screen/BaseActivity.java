package com.jallavan.storagecleaner.cachecleaner.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.MainImageActivity;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.AppManegerActivity;
import com.jallavan.storagecleaner.cachecleaner.deviceinfo.DeviceInfoMainActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.AppUninstaller.AppUninstallerActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.antivirus.AntivirusActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification.NotificationCleanGuildActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.junkfile.JunkFileActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.phoneboost.PhoneBoostActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.result.ResultActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.smartCharger.SmartChargerActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;

import unnamed.AppLockUtils;

/**
 * Base of the app's screens: applies the saved language and opens the functions and their result
 * screens.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setLanguage(AppLockUtils.prefs.getString("language", Config.itemsLanguage[0].getValue()));
        super.onCreate(savedInstanceState);
    }

    public void setLanguage(String langCode) {
        Toolbox.setLocale(this, langCode);
    }

    /** The toolbar's back arrow goes back. */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.im_back_toolbar) {
            onBackPressed();
        }
    }

    /** Opens the screen of the function. */
    public void openScreenFunction(Config.FUNCTION function) {
        if (function == null) {
            return;
        }
        switch (function) {
            case JUNK_FILES:
                startActivity(new Intent(this, JunkFileActivity.class));
                break;
            case SMART_CHARGE:
                startActivity(new Intent(this, SmartChargerActivity.class));
                break;
            case APPS_BOOST:
            case CPU_COOLER:
            case POWER_SAVING:
                Intent intent = new Intent(this, PhoneBoostActivity.class);
                intent.putExtra(PhoneBoostActivity.EXTRA_FUNCTION, function.id);
                startActivity(intent);
                break;
            case DEEP_CLEAN:
                startActivity(new Intent(this, com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.MainActivity.class));
                break;
            case DEVICE_INFO:
                startActivity(new Intent(this, DeviceInfoMainActivity.class));
                break;
            case BATTERY_INFO:
                startActivity(new Intent(this, com.jallavan.storagecleaner.cachecleaner.bettary.MainActivity.class));
                break;
            case ANTIVIRUS:
                startActivity(new Intent(this, AntivirusActivity.class));
                break;
            case NOTIFICATION_MANAGER:
                startActivity(new Intent(this, NotificationCleanGuildActivity.class));
                break;
            case APP_UNINSTALL:
                startActivity(new Intent(this, AppUninstallerActivity.class));
                break;
            case Image_Tool:
                startActivity(new Intent(this, MainImageActivity.class));
                break;
            case APP_MANAGER:
                startActivity(new Intent(this, AppManegerActivity.class));
                break;
            case APP_LOCK:
                startActivity(new Intent(this, com.security.applock.ui.splash.SplashActivity.class));
                break;
            default:
                break;
        }
    }

    /** Opens the result screen shown after the function has done its work. */
    public void openScreenResult(Config.FUNCTION function) {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra(ResultActivity.EXTRA_FUNCTION, function.id);
        startActivity(intent);
    }
}
