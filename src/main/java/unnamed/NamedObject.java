/*
 * Abstract function object whose toString shows its simple class name and identity hex.
 */
package unnamed;

public abstract class NamedObject {
    public abstract Object apply(Object obj);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + AppLockUtils.identityHexString(this);
    }
}
