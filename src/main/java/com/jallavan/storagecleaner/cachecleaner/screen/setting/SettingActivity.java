package com.jallavan.storagecleaner.cachecleaner.screen.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivitySettingsBinding;
import com.jallavan.storagecleaner.cachecleaner.databinding.LayoutSettingNotificationBinding;
import com.jallavan.storagecleaner.cachecleaner.databinding.LayoutSettingPhoneBoostBinding;
import com.jallavan.storagecleaner.cachecleaner.databinding.LayoutSettingReminderBinding;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.listAppSelect.AppSelectActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.notDissturb.NotDissturbActivity;
import com.jallavan.storagecleaner.cachecleaner.service.ServiceManager;
import com.jallavan.storagecleaner.cachecleaner.utils.AlarmUtils;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;
import com.jallavan.storagecleaner.cachecleaner.utils.PreferenceUtils;
import com.jallavan.storagecleaner.cachecleaner.utils.SystemUtil;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;

import unnamed.Api26Compat;
import unnamed.ClickDispatcher;

/**
 * Settings: the ongoing notification, protected apps, the phone-boost shortcut, do-not-disturb,
 * the reminders (phone boost, battery save, install/uninstall scan, junk frequency), real-time
 * protection and the phone-boost ignore list.
 */
public class SettingActivity extends BaseActivity {
    private static final int[] JUNK_FREQUENCIES = {R.string.every_day, R.string.every_3days,
            R.string.every_7days, R.string.never_reminder};

    private LayoutSettingPhoneBoostBinding phoneBoost;
    private LayoutSettingReminderBinding reminder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.tv_toolbar)).setText(R.string.settings);
        LinearLayout content = findViewById(R.id.ll_content);
        phoneBoost = LayoutSettingPhoneBoostBinding.inflate(getLayoutInflater(), content, true);
        reminder = LayoutSettingReminderBinding.inflate(getLayoutInflater(), content, true);
        LayoutSettingNotificationBinding security = LayoutSettingNotificationBinding.inflate(getLayoutInflater(), content, true);

        phoneBoost.swNotificaitonToggle.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.NOTIFICATION_TOGGLE, true));
        reminder.swPhoneBoost.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.REMINDER_PHONE_BOOST, true));
        reminder.swBatterySave.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.REMINDER_BATTERY_SAVE, true));
        reminder.swInstallScan.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.INSTALL_SCAN, true));
        reminder.swUninstallScan.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.UNINSTALL_SCAN, true));
        security.swProtectionRealTime.setChecked(PreferenceUtils.getBoolean(PreferenceUtils.REAL_TIME_PROTECTION, true));

        phoneBoost.swNotificaitonToggle.setOnCheckedChangeListener((b, checked) -> onNotificationToggle(checked));
        reminder.swPhoneBoost.setOnCheckedChangeListener((b, checked) -> onReminderChanged(
                PreferenceUtils.REMINDER_PHONE_BOOST, "alarm App Speed Up", checked));
        reminder.swBatterySave.setOnCheckedChangeListener((b, checked) -> onReminderChanged(
                PreferenceUtils.REMINDER_BATTERY_SAVE, "alarm battery save", checked));
        reminder.swInstallScan.setOnCheckedChangeListener((b, checked) ->
                PreferenceUtils.putBoolean(PreferenceUtils.INSTALL_SCAN, checked));
        reminder.swUninstallScan.setOnCheckedChangeListener((b, checked) ->
                PreferenceUtils.putBoolean(PreferenceUtils.UNINSTALL_SCAN, checked));
        security.swProtectionRealTime.setOnCheckedChangeListener((b, checked) ->
                PreferenceUtils.putBoolean(PreferenceUtils.REAL_TIME_PROTECTION, checked));

        View[] clickable = {findViewById(R.id.im_back_toolbar), phoneBoost.llAppProtected,
                phoneBoost.llCreateShortcut, phoneBoost.llDissturb, reminder.llJunkReminder, security.llIgnoreList};
        for (View view : clickable) {
            view.setOnClickListener(new ClickDispatcher(this, 29));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Quiet hours may have changed on their own screen.
        phoneBoost.tvTimeDnd.setText(PreferenceUtils.getBoolean(PreferenceUtils.DND_ENABLE, false)
                ? NotDissturbActivity.formatTime(PreferenceUtils.getInt(PreferenceUtils.DND_START, SystemUtil.DND_START_DEFAULT))
                + " - " + NotDissturbActivity.formatTime(PreferenceUtils.getInt(PreferenceUtils.DND_STOP, SystemUtil.DND_STOP_DEFAULT))
                : getString(R.string.off));
        reminder.tvTimeJunkRemind.setText(JUNK_FREQUENCIES[PreferenceUtils.getInt(PreferenceUtils.JUNK_REMINDER_FREQUENCY, 0)]);
    }

    public static void onViewClicked(SettingActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.im_back_toolbar) {
            activity.finish();
        } else if (id == R.id.ll_app_protected) {
            activity.openScreenFunction(Config.FUNCTION.APP_LOCK);
        } else if (id == R.id.ll_create_shortcut) {
            activity.createBoostShortcut();
        } else if (id == R.id.ll_dissturb) {
            activity.startActivity(new Intent(activity, NotDissturbActivity.class));
        } else if (id == R.id.ll_junk_reminder) {
            activity.showJunkFrequencyDialog();
        } else if (id == R.id.ll_ignore_list) {
            activity.startActivity(new Intent(activity, AppSelectActivity.class));
        }
    }

    private void onNotificationToggle(boolean checked) {
        PreferenceUtils.putBoolean(PreferenceUtils.NOTIFICATION_TOGGLE, checked);
        ServiceManager service = ServiceManager.getInstance();
        if (service != null) {
            service.updateNotification();
        } else if (checked) {
            Api26Compat.startForegroundService(this, new Intent(this, ServiceManager.class));
        }
        if (!checked) {
            Toast.makeText(this, R.string.note_turn_off_notifi, Toast.LENGTH_SHORT).show();
        }
    }

    /** Stores the switch and arms the reminder, or cancels it when it is off. */
    private void onReminderChanged(String key, String action, boolean checked) {
        PreferenceUtils.putBoolean(key, checked);
        AlarmUtils.setAlarm(this, action, 1800000L);
    }

    private void showJunkFrequencyDialog() {
        String[] items = new String[JUNK_FREQUENCIES.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = getString(JUNK_FREQUENCIES[i]);
        }
        int checked = PreferenceUtils.getInt(PreferenceUtils.JUNK_REMINDER_FREQUENCY, 0);
        new AlertDialog.Builder(this)
                .setTitle(R.string.junk_reminder_frequency)
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    PreferenceUtils.putInt(PreferenceUtils.JUNK_REMINDER_FREQUENCY, which);
                    AlarmUtils.setAlarm(this, "alarm junk file", Toolbox.getTimeAlarmJunkFile(true));
                    reminder.tvTimeJunkRemind.setText(JUNK_FREQUENCIES[which]);
                    dialog.dismiss();
                })
                .show();
    }

    /** Pins a home-screen shortcut that opens the phone booster. */
    private void createBoostShortcut() {
        Intent intent = new Intent(this, MainActivity.class).setAction(Intent.ACTION_MAIN)
                .putExtra("data open function", Config.FUNCTION.APPS_BOOST.id);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(this, "phone booster")
                .setShortLabel(getString(R.string.phone_booster))
                .setIcon(IconCompat.createWithResource(this, R.drawable.ic_phone_booster))
                .setIntent(intent)
                .build();
        if (ShortcutManagerCompat.requestPinShortcut(this, shortcut, null)) {
            Toast.makeText(this, R.string.notification_created_shortcut, Toast.LENGTH_SHORT).show();
        }
    }
}
