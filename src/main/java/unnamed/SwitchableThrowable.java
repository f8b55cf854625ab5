/*
 * A Throwable tagged with a kind whose fillInStackTrace records no frames and only returns itself
 * after a synchronized no-op.
 */
package unnamed;

public final class SwitchableThrowable extends Throwable {
    public final int kind;

    public SwitchableThrowable(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    private final synchronized Throwable captureStackLocked() {
        return this;
    }

    private final synchronized Throwable captureStackSync() {
        return this;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // While the superclass constructor runs, kind is still 0, so the first branch is the one
        // taken then.
        switch (kind) {
            case 0:
                captureStackLocked();
                break;
            default:
                captureStackSync();
                break;
        }
        return this;
    }
}
