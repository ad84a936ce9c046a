// Stands in for androidx.datastore Preferences.Key (a = name).
package unnamed;

public class fi1 {
    public final String a;

    public fi1(String name) {
        this.a = name;
    }
}
