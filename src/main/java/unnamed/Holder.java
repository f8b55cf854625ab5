/*
 * Abstract base that keeps the Delegate passed to its constructor in a final field.
 */
package unnamed;

public abstract class Holder {
    public final Delegate delegate;

    public Holder(Delegate delegate) {
        this.delegate = delegate;
    }


}
