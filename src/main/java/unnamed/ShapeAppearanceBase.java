/*
 * Declares an empty abstract subtype of AbstractComponent that adds no members of its own.
 */
package unnamed;

public abstract class ShapeAppearanceBase extends AbstractComponent {

}
