/*
 * Styleable tables: each int array lists attribute ids, and the matching index constant points
 * into that array.
 */
package unnamed;

public abstract class NavigatorStyleables {
    public static int[] DialogFragmentNavigator = { 16842755 };
    /**
     * Index 0 selects the only entry in each array.
     */
    public static int DialogFragmentNavigator_android_name = 0;

    public static int[] FragmentNavigator = { 16842755 };
    public static int FragmentNavigator_android_name = 0;

    public static int[] NavHostFragment = { 2130969016 };
    public static int NavHostFragment_defaultNavHost = 0;

}
