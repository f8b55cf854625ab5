/*
 * Holds one mutable Item reference in a public field, null until it is set.
 */
package unnamed;

public final class ItemHolder {
    public Item target;
}
