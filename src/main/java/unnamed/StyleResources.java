/*
 * Holds eight named int values as public static, non-final fields, so they are not inlined at
 * compile time and can be reassigned; the values rise in the order they are listed.
 */
package unnamed;

public abstract class StyleResources {
    public static int TextAppearance_Compat_Notification = 2132083235;
    public static int TextAppearance_Compat_Notification_Info = 2132083236;
    public static int TextAppearance_Compat_Notification_Line2 = 2132083238;
    public static int TextAppearance_Compat_Notification_Time = 2132083241;
    public static int TextAppearance_Compat_Notification_Title = 2132083243;
    public static int Widget_Compat_NotificationActionContainer = 2132083620;
    public static int Widget_Compat_NotificationActionText = 2132083621;
    public static int Widget_Support_CoordinatorLayout = 2132083931;
}
