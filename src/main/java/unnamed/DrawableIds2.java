/*
 * Holds named int values, one public static field per drawable name, which callers read directly
 * by class and field name; nothing in the class reads, combines or checks them. The fields appear
 * in ascending numeric order, and that order also matches the alphabetical order of their names.
 * Gaps between neighbouring values are uneven, so no value can be computed from another except
 * inside the consecutive runs noted below. Because every field is static and not final, the values
 * are shared across the process and an assignment anywhere changes what every later reader sees.
 */
package unnamed;

/**
 * Declared abstract and holding only static fields, so it is used through the class name and never
 * needs an instance.
 */
abstract public class DrawableIds2 {
    public static int app_back = 2131230851;
    public static int banner_detection = 2131230862;
    public static int bg_header_main = 2131230893;
    public static int bg_round_f2f2f2 = 2131230898;
    /**
     * bg_theme_1 to bg_theme_6 take six consecutive values, 2131230906 to 2131230911, so theme n
     * maps to bg_theme_1 + n - 1 while none is reassigned; for n = 4 that is 2131230909, matching
     * bg_theme_4.
     */
    public static int bg_theme_1 = 2131230906;
    public static int bg_theme_2 = 2131230907;
    public static int bg_theme_3 = 2131230908;
    public static int bg_theme_4 = 2131230909;
    public static int bg_theme_5 = 2131230910;
    public static int bg_theme_6 = 2131230911;
    public static int bg_theme_blur = 2131230912;
    public static int bg_theme_defatult = 2131230913;
    public static int bg_white_radius = 2131230919;
    public static int bgr_button_back = 2131230920;
    public static int bgr_button_number = 2131230921;
    /**
     * bgr_normal_pin and bgr_selected_pin sit one apart, at 2131230922 and 2131230923.
     */
    public static int bgr_normal_pin = 2131230922;
    public static int bgr_selected_pin = 2131230923;
    public static int btn_primary = 2131230942;
    public static int btn_round_primary = 2131230951;
    public static int btn_round_primary_coundown = 2131230952;
    public static int custom_seekbar_progress = 2131230999;
    public static int custom_thumb = 2131231000;
    public static int custom_track = 2131231001;
    public static int ic_alarm_tone = 2131231045;
    public static int ic_app_default = 2131231052;
    public static int ic_applock = 2131231055;
    public static int ic_category = 2131231086;
    public static int ic_change_password = 2131231087;
    public static int ic_charger = 2131231089;
    public static int ic_checked = 2131231095;
    public static int ic_close = 2131231101;
    public static int ic_delete = 2131231110;
    public static int ic_draw_pattern = 2131231116;
    public static int ic_feedback = 2131231128;
    public static int ic_fingerprint = 2131231131;
    public static int ic_flashlight = 2131231132;
    public static int ic_full_charger = 2131231135;
    public static int ic_gallery_func = 2131231137;
    public static int ic_header_drawerlayout = 2131231143;
    public static int ic_hide_pattern_code = 2131231145;
    /**
     * The two intruder selfie entries are adjacent, at 2131231162 and 2131231163.
     */
    public static int ic_intruder_selfie = 2131231162;
    public static int ic_intruder_selfie_2 = 2131231163;
    public static int ic_kidzone = 2131231169;
    public static int ic_language = 2131231170;
    /**
     * ic_launcher_background and ic_launcher_foreground are adjacent, at 2131231172 and
     * 2131231173.
     */
    public static int ic_launcher_background = 2131231172;
    public static int ic_launcher_foreground = 2131231173;
    public static int ic_limit_time_lock = 2131231177;
    /**
     * ic_lock through ic_lock_white occupy five consecutive values, 2131231179 to 2131231183.
     */
    public static int ic_lock = 2131231179;
    public static int ic_lock_new_app = 2131231180;
    public static int ic_lock_option = 2131231181;
    public static int ic_lock_passcode = 2131231182;
    public static int ic_lock_white = 2131231183;
    public static int ic_main = 2131231190;
    public static int ic_mask = 2131231193;
    public static int ic_menu = 2131231195;
    public static int ic_menu_camera = 2131231197;
    public static int ic_menu_gallery = 2131231198;
    public static int ic_menu_slideshow = 2131231199;
    public static int ic_more = 2131231203;
    public static int ic_more_app = 2131231204;
    public static int ic_motion = 2131231207;
    public static int ic_next = 2131231221;
    public static int ic_normal = 2131231224;
    public static int ic_normal_mask = 2131231225;
    public static int ic_notification = 2131231240;
    /**
     * ic_number_1 to ic_number_4 run consecutively from 2131231244, so ic_number_3 equals
     * ic_number_1 + 2 = 2131231246.
     */
    public static int ic_number_1 = 2131231244;
    public static int ic_number_2 = 2131231245;
    public static int ic_number_3 = 2131231246;
    public static int ic_number_4 = 2131231247;
    public static int ic_pattern = 2131231249;
    public static int ic_phone_detection = 2131231256;
    public static int ic_policy = 2131231260;
    public static int ic_rate = 2131231264;
    public static int ic_rate_func = 2131231265;
    public static int ic_reset_pass = 2131231266;
    public static int ic_save = 2131231275;
    public static int ic_search = 2131231281;
    public static int ic_security = 2131231284;
    public static int ic_security_pro = 2131231286;
    public static int ic_sercurity_question = 2131231289;
    public static int ic_setting = 2131231290;
    public static int ic_share = 2131231292;
    public static int ic_sheild_advanced = 2131231293;
    public static int ic_sound = 2131231300;
    public static int ic_switch_password = 2131231305;
    public static int ic_switch_pin = 2131231306;
    public static int ic_text_applock = 2131231309;
    public static int ic_theme = 2131231310;
    public static int ic_thumb_seekbar = 2131231312;
    public static int ic_timer = 2131231313;
    public static int ic_unlock = 2131231317;
    public static int ic_vibrate = 2131231321;
    public static int ic_warning = 2131231324;
    public static int logo = 2131231343;
    public static int logo_evaluate = 2131231344;
    public static int logo_health = 2131231345;
    public static int logo_map = 2131231346;
    public static int logog_achieve = 2131231348;
    public static int pointing_hand = 2131231442;
    public static int security_font_color = 2131231468;
    public static int selector_checkbox = 2131231471;
    public static int selector_checkbox_mask = 2131231472;
    public static int selector_pin_view = 2131231473;
    public static int shape_bgr_container = 2131231476;
    public static int shape_button_action = 2131231477;
    public static int shape_button_cancel = 2131231478;
    public static int shape_dialog_bgr = 2131231479;
    public static int shape_layout_theme = 2131231480;
    /**
     * The four node shapes run consecutively: highlight 2131231481, highlight_white 2131231482,
     * normal 2131231483 and normal_white 2131231484, so each white variant is its plain form plus
     * 1.
     */
    public static int shape_node_highlight = 2131231481;
    public static int shape_node_highlight_white = 2131231482;
    public static int shape_node_normal = 2131231483;
    public static int shape_node_normal_white = 2131231484;
    public static int side_nav_bar = 2131231487;
}
