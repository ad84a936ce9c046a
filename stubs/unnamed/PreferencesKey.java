// Stands in for androidx.datastore Preferences.Key (a = name).
package unnamed;

public class PreferencesKey {
    public final String a;

    public PreferencesKey(String name) {
        this.a = name;
    }
}
