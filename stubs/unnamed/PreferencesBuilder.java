/* Stands in for androidx.datastore MutablePreferences: a key-to-value map that is frozen once handed back. */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferencesBuilder {
    public final Map map;
    public final AtomicBoolean frozen;

    public PreferencesBuilder(boolean startFrozen) {
        this(new LinkedHashMap(), startFrozen);
    }

    public PreferencesBuilder(Map map, boolean startFrozen) {
        this.map = map;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    public void checkNotFrozen() {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /**
     * A null value is kept as a null entry in this stub, whereas MutablePreferences removes the
     * key.
     */
    public void setValue(PreferenceKey key, Object value) {
        checkNotFrozen();
        map.put(key, value);
    }

    public Map asMap() {
        return Collections.unmodifiableMap(map);
    }
}
