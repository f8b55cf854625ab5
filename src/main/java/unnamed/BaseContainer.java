/*
 * Declares an abstract container type that adds nothing to ContainerBase beyond the new name.
 */
package unnamed;

public abstract class BaseContainer extends ContainerBase {
}
