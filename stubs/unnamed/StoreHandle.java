/* Stands in for androidx.datastore DataStore as StoreDelegate keeps it. */
package unnamed;

public interface StoreHandle {
}
