/*
 * Declares an abstract coroutine dispatcher that is also closeable. Loading the class throws if
 * the dispatcher key is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import java.io.Closeable;

public abstract class BaseKeyedStore extends CoroutineDispatcher implements Closeable {
    static {
        Intrinsics.checkNotNull(CoroutineDispatcher.Key, "baseKey");
    }
}
