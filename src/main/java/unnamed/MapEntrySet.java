/*
 * Set over a MapBacking: iteration comes from a MapIterator and size() asks the backing map on
 * each call.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapEntrySet extends AbstractSet {

    public final MapBacking backingMap;

    public MapEntrySet(MapBacking backingMap) {
        this.backingMap = backingMap;
    }

    /**
     * AbstractSet operations such as contains fall back on this iterator.
     */
    @Override
    public final Iterator iterator() {
        return new MapIterator(backingMap);
    }

    @Override
    public final int size() {
        return backingMap.size();
    }
}
