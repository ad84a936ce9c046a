// Stands in for androidx.datastore SharedPreferencesMigration (a = MIGRATE_ALL_KEYS).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SharedPreferencesMigration {
    public static final Set a = new LinkedHashSet();
}
