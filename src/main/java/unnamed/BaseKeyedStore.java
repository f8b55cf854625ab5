package unnamed;

import java.io.Closeable;

public abstract class BaseKeyedStore extends KeyedStoreBase implements Closeable {
    static {
        // Class initialization fails if the shared key is null.
        Intrinsics.checkNotNull(KeyedStoreBase.Key, "baseKey");
    }
}
