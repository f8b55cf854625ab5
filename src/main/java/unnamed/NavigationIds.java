package unnamed;

/**
 * Navigation graph ids of the app-lock module (xml resources), by value.
 */
public abstract class NavigationIds {
    public static int mobile_navigation = 2132213764;
    public static int password_navigation = 2132213767;
}
