package unnamed;

/**
 * Layout resource ids of the app-lock module, by value (the committed R.java does not name them).
 */
public abstract class LayoutRes {
    public static int activity_forgot_password = 2131558720;
    public static int activity_guide_setting = 2131558440;
    public static int activity_main_lock = 2131558721;
    public static int activity_password = 2131558722;
    public static int activity_splash_lock = 2131558723;
    public static int app_bar_main = 2131558724;
    public static int fragment_advance_protection = 2131558725;
    public static int fragment_app_mask = 2131558726;
    public static int fragment_intruder_selfie = 2131558727;
    public static int fragment_kidzone = 2131558728;
    public static int fragment_pattern_code = 2131558729;
    public static int fragment_pin_code = 2131558730;
    public static int fragment_question = 2131558731;
    public static int fragment_setting = 2131558732;
    public static int fragment_themes_lock = 2131558733;
    public static int item_app_mask = 2131558734;
    public static int item_intruder_selfie = 2131558735;
    public static int item_selected = 2131558736;
    public static int item_theme_lock = 2131558737;
    public static int layout_header_lockview = 2131558738;
    public static int layout_menu_function = 2131558739;
    public static int layout_pattern_code = 2131558740;
    public static int layout_pin_code = 2131558741;
}
