/*
 * Holds a cache's limit, entry count, entry map and origin exactly as passed to the constructor
 * and returns them unchanged. The map is stored by reference, so changes made through it elsewhere
 * show in getEntries, and reset changes no field.
 */
package unnamed;

import java.util.Map;

public final class CacheSnapshot implements CacheState {
    public final int limit;
    public final int count;
    public final Map entries;
    public final CacheOrigin source;

    public CacheSnapshot(int maxSize, int currentSize, Map items, CacheOrigin origin) {
        this.limit = maxSize;
        this.count = currentSize;
        this.entries = items;
        this.source = origin;
    }

    @Override
    public final int getLimit() {
        return limit;
    }

    @Override
    public final Map getEntries() {
        return entries;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final CacheOrigin getSource() {
        return source;
    }
}
