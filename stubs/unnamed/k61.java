// Stands in for androidx.datastore Preferences (a = asMap).
package unnamed;

import java.util.Map;

public abstract class k61 {
    public abstract Map a();
}
