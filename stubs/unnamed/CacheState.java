/* Stands in for Compose UI MeasureResult (as CacheSnapshot names its parts). */
package unnamed;

import java.util.Map;

public interface CacheState {
    int getLimit();

    int getCount();

    Map getEntries();

    CacheOrigin getSource();

    void reset();
}
