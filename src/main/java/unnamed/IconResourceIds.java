/*
 * Holds fixed resource ids for the launcher icon images.
 */
package unnamed;

public abstract class IconResourceIds {
	public static int ic = 2131755008;
	public static int ic_launcher = 2131755009;
	public static int ic_launcher_round = 2131755011;
}
