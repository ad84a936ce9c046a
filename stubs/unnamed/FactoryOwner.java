/* Stands in for the library owner whose container collects the panel slots FactoryHolder makes. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FactoryOwner {
    public final ArrayList container = new ArrayList();

    public List getContainer() {
        return container;
    }
}
