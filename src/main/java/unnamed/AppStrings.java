/*
 * Maps names to fixed int ids for the app's strings, and callers read these public static fields
 * wherever an id is needed. The fields are not final, so any code can reassign one at runtime.
 * Every value shown lies between 2132017196 and 2132018165.
 */
package unnamed;

/**
 * String resource ids.
 */
public abstract class AppStrings {

    /**
     * Fields run in alphabetical order and their ids rise with it, apart from three pairs noted
     * further down. The steps between neighbours vary: activate_alarm is 2132017204 and
     * adjust_sound is 2132017206, so no id can be worked out from the one before it.
     */
    public static int accessibility_permission = 2132017196;
    public static int accessibility_service_description = 2132017197;
    /**
     * accessibility_setting_permission (2132017198) and accessibility_permission (2132017196) are
     * separate ids, so putting one in place of the other selects a different string.
     */
    public static int accessibility_setting_permission = 2132017198;
    public static int achieve = 2132017199;
    public static int action_confirm = 2132017200;
    public static int action_search = 2132017201;
    public static int action_settings = 2132017202;
    public static int activate = 2132017203;
    public static int activate_alarm = 2132017204;
    public static int adjust_sound = 2132017206;
    public static int advanced_detection = 2132017207;
    public static int advanced_protection = 2132017208;
    public static int alarm_tone = 2132017209;
    public static int alway_lock = 2132017210;
    public static int answer = 2132017224;
    public static int app_lock = 2132017240;
    public static int app_mask = 2132017243;
    public static int app_name = 2132017244;
    public static int app_running = 2132017250;
    public static int apply = 2132017259;
    public static int camera_permission = 2132017310;
    public static int cancel = 2132017311;
    public static int change_language = 2132017313;
    public static int change_password = 2132017314;
    public static int change_pin_code = 2132017315;
    public static int changed_icon = 2132017317;
    public static int changed_icon_message = 2132017318;
    public static int charger_detection = 2132017322;
    public static int child_restricted_area = 2132017325;
    public static int collection = 2132017337;
    public static int content_set_up_password = 2132017376;
    public static int customize_alarm_tone = 2132017399;
    public static int detect_when_charger_disconnect = 2132017429;
    /**
     * The three detect_when_ ids are consecutive, 2132017429 to 2132017431, in the order declared.
     */
    public static int detect_when_device_move = 2132017430;
    public static int detect_when_remove_pocket = 2132017431;
    public static int empty = 2132017468;
    public static int enable = 2132017471;
    public static int energy_saving = 2132017472;
    /**
     * The four enter_ ids run without a gap from 2132017473 to 2132017476, one per field in
     * declaration order.
     */
    public static int enter_new_pattern_code = 2132017473;
    public static int enter_new_pin_code = 2132017474;
    public static int enter_pattern_code = 2132017475;
    public static int enter_pin_code = 2132017476;
    /**
     * The four error_message_ ids run from 2132017479 to 2132017482 in the order listed.
     */
    public static int error_message_check_pattern_code = 2132017479;
    public static int error_message_check_pin_code = 2132017480;
    public static int error_message_confirm_pattern_code = 2132017481;
    public static int error_message_confirm_pin_code = 2132017482;
    public static int evaluate = 2132017483;
    public static int external_storage_permission = 2132017493;
    public static int feed_back = 2132017505;
    public static int find_and_grant = 2132017510;
    public static int finger_unlock = 2132017511;
    public static int five_minutes = 2132017513;
    public static int flash_during_alarm = 2132017516;
    public static int floatint_windown_per = 2132017517;
    public static int forgot_password = 2132017519;
    public static int full_charger_alarm = 2132017523;
    public static int grant_app_permission = 2132017542;
    public static int grant_now = 2132017543;
    public static int header_advanced = 2132017552;
    public static int health = 2132017553;
    public static int hide_pattern = 2132017558;
    public static int incorrect_password_entries = 2132017575;
    public static int input_your_question = 2132017577;
    public static int intruder_selfie = 2132017583;
    public static int keep_applock_background = 2132017596;
    public static int keep_applock_smoothly = 2132017597;
    public static int kidzone = 2132017598;
    public static int less_than_50_letters = 2132017614;
    public static int limit_lock_time = 2132017625;
    /**
     * limit_lock_time and limited_lock_time hold adjacent but distinct ids, 2132017625 and
     * 2132017626, so swapping one name for the other selects a different string.
     */
    public static int limited_lock_time = 2132017626;
    public static int listen_notification_permission = 2132017632;
    /**
     * listen_notification_permission (2132017632) and listener_notification_per (2132017633) are
     * two separate entries, not aliases of one id.
     */
    public static int listener_notification_per = 2132017633;
    public static int lock_new_app = 2132017638;
    public static int lock_option = 2132017639;
    public static int map = 2132017672;
    /**
     * menu_app_mask sits at 2132017703. The next ids climb by one from menu_home at 2132017705 to
     * menu_setting at 2132017708, then jump to 2132017712 for menu_theme.
     */
    public static int menu_app_mask = 2132017703;
    public static int menu_home = 2132017705;
    public static int menu_ivy = 2132017706;
    public static int menu_security = 2132017707;
    public static int menu_setting = 2132017708;
    public static int menu_theme = 2132017712;
    /**
     * The message_ ids span 2132017713 to 2132017727. No field here takes 2132017721, which falls
     * between message_confirm_pin_code_success and message_enter_new_question_anser.
     */
    public static int message_anser_empty = 2132017713;
    public static int message_change_pattern_code_success = 2132017714;
    public static int message_change_question_anser_success = 2132017715;
    public static int message_charger_actived = 2132017716;
    public static int message_confirm_pattern_code = 2132017717;
    public static int message_confirm_pattern_code_success = 2132017718;
    public static int message_confirm_pin_code = 2132017719;
    public static int message_confirm_pin_code_success = 2132017720;
    public static int message_enter_new_question_anser = 2132017722;
    public static int message_error_question_anser = 2132017723;
    public static int message_fill_all_information = 2132017724;
    public static int message_motion_actived = 2132017725;
    public static int message_plug_in_before_using = 2132017726;
    public static int message_proximity_actived = 2132017727;
    public static int more_app = 2132017735;
    public static int motion_detection = 2132017736;
    /**
     * The nav_header_ and navigation_drawer_ ids form one unbroken run from 2132017810 to
     * 2132017814.
     */
    public static int nav_header_desc = 2132017810;
    public static int nav_header_subtitle = 2132017811;
    public static int nav_header_title = 2132017812;
    public static int navigation_drawer_close = 2132017813;
    public static int navigation_drawer_open = 2132017814;
    public static int next = 2132017819;
    public static int no_data = 2132017822;
    public static int notifi_charger_connected = 2132017835;
    public static int ok = 2132017857;
    public static int once = 2132017860;
    public static int overlay_permission = 2132017873;
    public static int permission_needed = 2132017914;
    public static int phone_screen_off = 2132017919;
    public static int pin_code_lock = 2132017923;
    public static int pin_incorrect = 2132017924;
    public static int popup = 2132017929;
    public static int privacy_policy = 2132017937;
    public static int proximily_detection = 2132017942;
    public static int question = 2132017945;
    public static int rate_us = 2132017954;
    /**
     * rate is declared after rate_us although its id 2132017951 is lower than 2132017954. The same
     * holds for share after share_friends and timer after timer_according, so declaration order
     * alone does not predict the value.
     */
    public static int rate = 2132017951;
    public static int reset_password = 2132017970;
    public static int save = 2132017983;
    public static int save_ok = 2132017985;
    public static int saving_extending_pin_life = 2132017986;
    /**
     * The six seconds_ ids are consecutive, 2132018024 to 2132018029, rising with the number in
     * each name.
     */
    public static int seconds_05 = 2132018024;
    public static int seconds_10 = 2132018025;
    public static int seconds_15 = 2132018026;
    public static int seconds_20 = 2132018027;
    public static int seconds_25 = 2132018028;
    public static int seconds_30 = 2132018029;
    public static int sercurity_question = 2132018040;
    public static int set_timer = 2132018044;
    public static int set_up_question = 2132018045;
    public static int setting = 2132018046;
    public static int share_friends = 2132018049;
    public static int share = 2132018048;
    public static int social_app = 2132018067;
    public static int sound = 2132018069;
    public static int stable_operation = 2132018075;
    public static int stop_applock = 2132018080;
    /**
     * The three switch_to_ ids run from 2132018088 to 2132018090 in the order declared.
     */
    public static int switch_to_password = 2132018088;
    public static int switch_to_patern = 2132018089;
    public static int switch_to_pin = 2132018090;
    public static int take_photos_intruders = 2132018096;
    public static int themes = 2132018102;
    public static int third_app = 2132018103;
    public static int timer_according = 2132018105;
    public static int timer = 2132018104;
    /**
     * times_3 and times_5 take the adjacent ids 2132018106 and 2132018107.
     */
    public static int times_3 = 2132018106;
    public static int times_5 = 2132018107;
    public static int tone = 2132018117;
    public static int turn_on_charger = 2132018124;
    public static int usage_access_permission = 2132018133;
    public static int used_camera = 2132018141;
    public static int vibrate_alarm = 2132018153;
    public static int write_setting_per = 2132018164;
    /**
     * write_setting_per (2132018164) and write_setting_permission (2132018165) are distinct ids,
     * so code must pick the field that names the intended string.
     */
    public static int write_setting_permission = 2132018165;

}
