package unnamed;

/**
 * Menu resource ids of the app-lock module, by value.
 */
public abstract class MenuIds {
    public static int activity_main_drawer = 2131689472;
    public static int menu_kidzone = 2131689481;
    public static int menu_selfie = 2131689484;
}
