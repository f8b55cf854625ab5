/*
 * set stores a value by compare-and-swap from null, putting Flags.NULL_VALUE in place of null
 * input; only the call that wins the swap runs Flags.complete and returns true.
 */
package unnamed;

public final class SettableFuture2 extends Flags {

  public final boolean set(Object value) {
    Object valueToSet = value == null ? Flags.NULL_VALUE : value;
    if (Flags.ATOMIC_HELPER.casValue(this, null, valueToSet)) {
      Flags.complete(this);
      return true;
    }
    return false;
  }

  @Override
  public final boolean setException(Throwable throwable) {
    throw null;
  }
}
