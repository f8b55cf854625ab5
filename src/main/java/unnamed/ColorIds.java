/*
 * Static int fields, each holding a fixed resource identifier that other code reads by field name;
 * the fields are not final.
 */
package unnamed;

public abstract class ColorIds {
    public static int notification_action_color_filter = 2131100598;

    public static int notification_icon_bg_color = 2131100599;

    public static int androidx_core_ripple_material_light = 2131099679;

    public static int androidx_core_secondary_text_default_material_light = 2131099680;

    public static int call_notification_answer_color = 2131099725;

    public static int call_notification_decline_color = 2131099726;

}
