/*
 * Adds nothing to DelegatingObject; it only passes the Delegate to the superclass.
 */
package unnamed;

public final class DelegateWrapper extends DelegatingObject
{
    public DelegateWrapper(Delegate delegate)
    {
        super(delegate);
    }
}
