// Stands in for androidx.datastore Preferences (a = asMap).
package unnamed;

import java.util.Map;

public abstract class Preferences {
    public abstract Map a();
}
