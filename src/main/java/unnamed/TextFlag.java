/*
 * Immutable pair of a label and a boolean flag, set once in the constructor.
 */
package unnamed;

public final class TextFlag
{
    public final String label;
    public final boolean enabled;

    public TextFlag(String input, boolean enabled) {
        this.enabled = enabled;
        this.label = input;
    }
}
