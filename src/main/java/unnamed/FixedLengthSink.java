/*
 * Writes a request body of declared length to a connection's sink and enforces that exactly that
 * many bytes pass through. write counts down bytesRemaining. close checks that the count reached
 * zero, detaches the timeout and moves the connection state to 3. Checked exceptions are rethrown
 * unchecked through sneakyThrow.
 */
package unnamed;

import java.net.ProtocolException;

public final class FixedLengthSink implements Sink {
    /**
     * Counts down with each write and must be zero by the time close runs.
     */
    public long bytesRemaining;
    public final ForwardingTimeout timeout;
    public final ConnectionHolder connection;
    public boolean closed;

    public FixedLengthSink(ConnectionHolder connectionHolder, long byteCount) {
        connection = connectionHolder;
        timeout = new ForwardingTimeout(connection.sink.sink.timeout());
        bytesRemaining = byteCount;
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final void close() {
        try {
            boolean fullyWritten = true;
            if (!closed) {
                // The sink is marked closed before the length check, so a failed close is not
                // retried and later calls do nothing.
                closed = true;
                if (bytesRemaining > 0) {
                    fullyWritten = false;
                }
                if (!fullyWritten) {
                    throw new ProtocolException("unexpected end of stream");
                } else {
                    connection.getClass();
                    ForwardingTimeout forwardingTimeout = timeout;
                    Timeout delegate = forwardingTimeout.delegate;
                    // Swapping in Timeout.NONE detaches this sink's timeout from the underlying
                    // one. The old delegate's deadline and timeout are then cleared.
                    forwardingTimeout.delegate = Timeout.NONE;
                    delegate.clearDeadline();
                    delegate.clearTimeout();
                    connection.state = 3;
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void flush() {
        // Flushing after close does nothing.
        if (!closed) {
            connection.sink.flush();
        }
    }

    @Override
    public final void write(Buffer buffer, long byteCount) {
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            long size = buffer.size;
            long offset = 0;
            byte[] emptyBytes = HttpUtils.EMPTY_BYTES;
            int outOfRange = 1;
            // byteCount must lie between 0 and the buffer size; otherwise
            // ArrayIndexOutOfBoundsException is thrown.
            if (!(byteCount < offset) && !(offset > size) && !(size < byteCount + offset)) {
                outOfRange = 0;
            }
            if (outOfRange != 0) {
                throw new ArrayIndexOutOfBoundsException();
            } else if (byteCount <= bytesRemaining) {
                connection.sink.write(buffer, byteCount);
                bytesRemaining -= byteCount;
            } else {
                throw new ProtocolException("expected " + bytesRemaining + " bytes but received " + byteCount);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
