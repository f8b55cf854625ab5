/*
 * Interface with no members of its own, so implementers need only Closeable's close().
 */
package unnamed;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
}
