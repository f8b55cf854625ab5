/*
 * Wraps a sink so that closing it closes the delegate and then notifies a listener, once only. A
 * shared OnceCloser flag is checked and set under its lock, so every later close call returns at
 * once.
 */
package unnamed;

/** Sink that calls onCloseListener.onClosed() the first time it is closed. */
public final class ClosingSink extends DelegatingSink {
  public final OnceCloser state;
  public final CloseListener onCloseListener;

  public ClosingSink(OnceCloser state, DataSink delegate, CloseListener onCloseListener) {
    super(delegate);
    this.state = state;
    this.onCloseListener = onCloseListener;
  }

  @Override
  public final void close() {
    synchronized (state.lock) {
      if (state.closed) {
        return;
      }
      state.closed = true;
    }

    super.close();
    onCloseListener.onClosed();
  }
}
