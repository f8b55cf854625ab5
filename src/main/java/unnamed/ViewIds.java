/*
 * Holds integer ids for views, navigation actions and destinations as public static fields, one
 * per name. The names are in character-code order, and the values rise in that same order. Code
 * reads an id by field name; nothing here computes or checks anything.
 */
package unnamed;

/**
 * The class is abstract and has only static fields, so it is read through the class name and never
 * instantiated. The fields are not final, so they are not compile-time constants: they cannot be
 * used as switch case labels, and an assignment anywhere changes what every later reader sees.
 */
public abstract class ViewIds {
   /**
    * The action_ ids form one ascending block, but the spacing between neighbours is uneven. For
    * example, action_empty and action_forgot_password differ by 3, while the next pair differs by
    * 2. So compare these ids only for equality.
    */
   public static int action_empty = 2131361859;
   public static int action_forgot_password = 2131361862;
   public static int action_incorrect_password = 2131361864;
   public static int action_nav_home_to_acvanced = 2131361871;
   public static int action_nav_pattern_code_to_nav_pin_code = 2131361872;
   public static int action_nav_pattern_code_to_nav_question = 2131361873;
   public static int action_nav_pin_code_to_nav_pattern_code = 2131361874;
   public static int action_nav_setting_to_acvanced = 2131361875;
   public static int action_nav_setting_to_nav_intruder = 2131361876;
   public static int action_save = 2131361881;
   public static int action_search = 2131361882;
   public static int action_setting_to_question = 2131361883;
   public static int action_settings = 2131361884;
   public static int app_bar = 2131361916;
   public static int app_bar_main = 2131361918;
   /**
    * btn0 through btn9 are an unbroken run of ten ids, each one more than the last, so btnN equals
    * btn0 plus N. For example, btn7 is 2131361963 + 7 = 2131361970. The run stops there, and
    * btn_ok follows after a gap.
    */
   public static int btn0 = 2131361963;
   public static int btn1 = 2131361964;
   public static int btn2 = 2131361965;
   public static int btn3 = 2131361966;
   public static int btn4 = 2131361967;
   public static int btn5 = 2131361968;
   public static int btn6 = 2131361969;
   public static int btn7 = 2131361970;
   public static int btn8 = 2131361971;
   public static int btn9 = 2131361972;
   public static int btn_ok = 2131362012;
   public static int btn_x = 2131362018;
   public static int cb_select = 2131362045;
   public static int container = 2131362086;
   public static int drawerLayout = 2131362149;
   public static int edt_answer = 2131362168;
   /**
    * The func_ ids also run without gaps, from func_advanced_detection to func_use_camera:
    * twenty-one values from 2131362222 to 2131362242.
    */
   public static int func_advanced_detection = 2131362222;
   public static int func_change_password = 2131362223;
   public static int func_charger_detection = 2131362224;
   public static int func_fingerprint = 2131362225;
   public static int func_hide_pattern = 2131362226;
   public static int func_intruder_selfie = 2131362227;
   public static int func_kidzone = 2131362228;
   public static int func_language = 2131362229;
   public static int func_limit_time = 2131362230;
   public static int func_lock_new_app = 2131362231;
   public static int func_motion_detection = 2131362232;
   public static int func_popup = 2131362233;
   public static int func_proximity_detection = 2131362234;
   public static int func_rate = 2131362235;
   public static int func_reset_pass = 2131362236;
   public static int func_saving = 2131362237;
   public static int func_sercurity_question = 2131362238;
   public static int func_stable = 2131362239;
   public static int func_switch_password = 2131362240;
   public static int func_switch_pin = 2131362241;
   public static int func_use_camera = 2131362242;
   public static int ic_close = 2131362271;
   public static int icon = 2131362273;
   public static int im_background = 2131362284;
   public static int im_close = 2131362285;
   public static int im_content = 2131362286;
   public static int im_icon = 2131362289;
   public static int im_icon_2 = 2131362292;
   public static int im_icon_sub = 2131362293;
   public static int im_logo = 2131362294;
   public static int im_logo_notification = 2131362295;
   public static int im_menu = 2131362296;
   public static int im_pattern = 2131362297;
   public static int im_selfie = 2131362301;
   public static int imageView = 2131362311;
   public static int img_congratulations = 2131362319;
   public static int imvTheme = 2131362322;
   public static int imv_icon = 2131362323;
   public static int layout_padding = 2131362371;
   public static int line = 2131362377;
   public static int ll_ads = 2131362384;
   public static int ll_content = 2131362394;
   public static int ll_end = 2131362401;
   public static int ll_header = 2131362404;
   public static int ll_header_lockview = 2131362405;
   public static int ll_icon = 2131362407;
   public static int ll_progress = 2131362420;
   public static int ll_seekbar = 2131362424;
   public static int ll_top = 2131362432;
   public static int ln_number = 2131362435;
   public static int mobile_navigation = 2131362493;
   /**
    * The nav_ ids span 2131362528 to 2131362541, but no field holds 2131362530 or 2131362533. A
    * value inside that span is therefore not necessarily one of these ids.
    */
   public static int nav_advanced_protection = 2131362528;
   public static int nav_app_mask = 2131362529;
   public static int nav_home = 2131362531;
   public static int nav_host_fragment = 2131362532;
   public static int nav_intruder = 2131362534;
   public static int nav_pattern_code = 2131362535;
   public static int nav_pin_code = 2131362536;
   public static int nav_question = 2131362537;
   public static int nav_question_confirm = 2131362538;
   public static int nav_setting = 2131362539;
   public static int nav_theme = 2131362540;
   public static int nav_view = 2131362541;
   public static int none = 2131362561;
   /**
    * patternLockLayout and pattern_code are consecutive ids, as are pinCodeLayout and pin_view, so
    * each similarly named pair still holds two distinct values.
    */
   public static int patternLockLayout = 2131362609;
   public static int pattern_code = 2131362610;
   public static int pattern_code_default = 2131362611;
   public static int pattern_code_white = 2131362612;
   public static int pinCodeLayout = 2131362617;
   public static int pin_view = 2131362618;
   public static int prg_loading = 2131362625;
   public static int rb = 2131362649;
   public static int rcvAppMask = 2131362650;
   public static int rcvTheme = 2131362651;
   public static int rcv_data = 2131362654;
   public static int rcv_third_party = 2131362662;
   public static int rd_select = 2131362663;
   public static int rectangle = 2131362664;
   public static int rippleBackground = 2131362679;
   public static int seekbar_sound = 2131362724;
   public static int sw_select = 2131362798;
   public static int textureview = 2131362847;
   public static int title = 2131362850;
   public static int toolbar = 2131362857;
   public static int toolbar_title = 2131362859;
   public static int tvSave = 2131362893;
   /**
    * The tv_ block, from tv_active to tv_title_question, is the largest group. Because it comes
    * last, it also holds the highest value in the class, 2131363020.
    */
   public static int tv_active = 2131362915;
   public static int tv_appname = 2131362921;
   public static int tv_cancel = 2131362935;
   public static int tv_content = 2131362941;
   public static int tv_descripsion = 2131362950;
   public static int tv_forgot_password = 2131362956;
   public static int tv_message = 2131362971;
   public static int tv_name = 2131362974;
   public static int tv_nodata = 2131362976;
   public static int tv_ok = 2131362980;
   public static int tv_pin = 2131362982;
   public static int tv_positive = 2131362985;
   public static int tv_question = 2131362988;
   public static int tv_time = 2131363013;
   public static int tv_time_coundown = 2131363014;
   public static int tv_title = 2131363017;
   public static int tv_title_answer = 2131363018;
   public static int tv_title_notification = 2131363019;
   public static int tv_title_question = 2131363020;
}
