package com.jallavan.storagecleaner.cachecleaner.utils;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.model.ItemSelected;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's functions (id, title, description, icon, background), the lists the home and tool
 * tabs show, and the languages the user can pick.
 */
public class Config {

    public enum FUNCTION {
        JUNK_FILES(1, R.string.junk_files, R.string.junk_files_des, R.drawable.ic_junk_file, R.drawable.bg_func_junkfile),
        APPS_BOOST(2, R.string.phone_booster, R.string.phone_booster_des, R.drawable.ic_phone_booster, R.drawable.bg_func_phoneboost),
        CPU_COOLER(3, R.string.cpu_cooler, R.string.cpu_cooler_des, R.drawable.ic_cpu, R.drawable.bg_func_cpucooler),
        POWER_SAVING(4, R.string.power_saving, R.string.power_saving_des, R.drawable.ic_power_saving, R.drawable.bg_func_power_saver),
        ANTIVIRUS(5, R.string.antivirus, R.string.antivirus_des, R.drawable.ic_antivirus, R.drawable.bg_func_antivirus),
        APP_LOCK(6, R.string.app_lock, R.string.app_lock_des, R.drawable.ic_app_lock, R.drawable.bg_func_applock),
        APP_UNINSTALL(7, R.string.app_uninstall, R.string.app_uninstall_des, R.drawable.ic_app_uninstall, R.drawable.bg_func_appmanager),
        NOTIFICATION_MANAGER(8, R.string.notification_manager, R.string.notification_manager_des, R.drawable.ic_notification_manager, R.drawable.bg_func_notification_manager),
        SMART_CHARGE(9, R.string.smart_charge, R.string.smart_charge_des, R.drawable.ic_smart_charge, R.drawable.bg_func_smart_charge),
        DEEP_CLEAN(10, R.string.deep_clean, R.string.deep_clean_des, R.drawable.ic_deep_clean, R.drawable.bg_func_deep_clean),
        Image_Tool(11, R.string.data_manager, R.string.data_manager_des, R.drawable.imageediting, R.drawable.bg_func_datamanager),
        APP_MANAGER(12, R.string.app_manager, R.string.Appmaneger1, R.drawable.ic_apps, R.drawable.bg_func_appmanager),
        DEVICE_INFO(13, R.string.device_info, R.string.device_info1, R.drawable.ic_device_specs, R.drawable.device_circle_bg),
        BATTERY_INFO(14, R.string.battery_information, R.string.analyzing_battery_usage, R.drawable.ic_battery, R.drawable.bg_func_power_saver);

        public final int id;
        public final int title;
        public final int description;
        public final int icon;
        public final int background;

        FUNCTION(int id, int title, int description, int icon, int background) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.icon = icon;
            this.background = background;
        }
    }

    public enum TYPE_DISPLAY_ADAPTER {
        HORIZOLTAL, VERTICAL
    }

    public static final List<FUNCTION> LST_HOME_HORIZONTAL = new ArrayList<>(Arrays.asList(
            FUNCTION.JUNK_FILES, FUNCTION.APPS_BOOST, FUNCTION.CPU_COOLER, FUNCTION.POWER_SAVING,
            FUNCTION.DEEP_CLEAN, FUNCTION.Image_Tool, FUNCTION.APP_MANAGER, FUNCTION.APP_UNINSTALL));
    public static final List<FUNCTION> LST_HOME_VERTICAL = new ArrayList<>(Arrays.asList(
            FUNCTION.ANTIVIRUS, FUNCTION.APP_LOCK, FUNCTION.NOTIFICATION_MANAGER, FUNCTION.SMART_CHARGE,
            FUNCTION.DEVICE_INFO, FUNCTION.BATTERY_INFO));
    public static final List<FUNCTION> LST_TOOL_CLEAN_BOOST = new ArrayList<>(Arrays.asList(
            FUNCTION.JUNK_FILES, FUNCTION.APPS_BOOST, FUNCTION.CPU_COOLER, FUNCTION.POWER_SAVING,
            FUNCTION.DEEP_CLEAN, FUNCTION.Image_Tool, FUNCTION.NOTIFICATION_MANAGER, FUNCTION.SMART_CHARGE,
            FUNCTION.APP_UNINSTALL, FUNCTION.APP_MANAGER, FUNCTION.DEVICE_INFO, FUNCTION.BATTERY_INFO));
    public static final List<FUNCTION> LST_TOOL_SECURITY = new ArrayList<>(Arrays.asList(
            FUNCTION.ANTIVIRUS, FUNCTION.APP_LOCK));

    public static final ItemSelected[] itemsLanguage = {
            new ItemSelected(R.string.language_0, "en"),
            new ItemSelected(R.string.language_1, "vi"),
            new ItemSelected(R.string.language_2, "es"),
            new ItemSelected(R.string.language_3, "fr"),
            new ItemSelected(R.string.language_4, "de"),
            new ItemSelected(R.string.language_5, "pt"),
            new ItemSelected(R.string.language_6, "ru"),
            new ItemSelected(R.string.language_7, "hi"),
            new ItemSelected(R.string.language_8, "ja"),
            new ItemSelected(R.string.language_9, "ko"),
            new ItemSelected(R.string.language_10, "ar")
    };

    /** The function with this id, or null (0 and unknown ids mean "none"). */
    public static FUNCTION getFunctionById(int id) {
        for (FUNCTION function : FUNCTION.values()) {
            if (function.id == id) {
                return function;
            }
        }
        return null;
    }
}
