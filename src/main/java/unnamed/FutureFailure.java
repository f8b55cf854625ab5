/*
 * Holds a Throwable as a failure result and rejects null. The static block builds one instance
 * from a fixed FailureException when the class loads.
 */
package unnamed;

public final class FutureFailure {

    public final Throwable failure;

    static {
        new FutureFailure(new FailureException("Failure occurred while trying to finish a future.", 0));
    }

    public FutureFailure(Throwable th) {
        boolean enabled = Flags.enabled;
        // Throws if th is null.
        th.getClass();
        this.failure = th;
    }
}
