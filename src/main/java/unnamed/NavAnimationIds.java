/*
 * Holds fixed resource ids for the default navigation enter, exit, pop-enter and pop-exit
 * animations.
 */
package unnamed;

public abstract class NavAnimationIds {
	public static int nav_default_enter_anim = 2130837538;
	public static int nav_default_exit_anim = 2130837539;
	public static int nav_default_pop_enter_anim = 2130837540;
	public static int nav_default_pop_exit_anim = 2130837541;
}
