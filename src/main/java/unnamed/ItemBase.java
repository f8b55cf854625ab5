/*
 * Base record for list items, with key, progress counters, selection flags, payload and child
 * list; items compare equal when their keys are equal.
 */
package unnamed;

import java.util.List;

public abstract class ItemBase extends TraceUtil {

    public String key;

    public int version;

    /**
     * A new item starts with state 1.
     */
    public int state = 1;

    public boolean visible;

    public boolean enabled;

    public long downloadedBytes = 0;

    public long totalBytes = 0;

    public long lastUpdate = 0;

    public boolean selected;

    public int count;

    public long timestamp;

    public byte[] payload;

    public List children;

    public boolean expanded;

    public ItemCallback callback;

    public ItemDetails details;

    public ItemBase() {
        super(26);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof ItemBase)) {
            return false;
        }
        ItemBase other = (ItemBase)o;

        // Only key takes part in equality, so two items with the same key but different counters
        // are equal.
        return key.equals(other.key);
    }

}
