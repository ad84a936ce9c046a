/* Stands in for androidx.datastore CorruptionException. */
package unnamed;

import java.io.IOException;

public final class PreferencesCorruptionException extends IOException {
    public PreferencesCorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
