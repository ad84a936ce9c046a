/*
 * Stands in for androidx.core's RemoteInput, made for the app's one free-text reply: the typed text
 * comes back under RESULT_KEY.
 */
package unnamed;

import android.app.RemoteInput;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputSpec {
    public static final String RESULT_KEY = "reply";
    public final CharSequence label;
    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    public RemoteInputSpec(CharSequence label, Bundle extras, Set<String> allowedDataTypes) {
        this.label = label;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }

    public RemoteInput build() {
        RemoteInput.Builder b = new RemoteInput.Builder(RESULT_KEY).setLabel(label).addExtras(extras);
        for (String type : allowedDataTypes) {
            b.setAllowDataType(type, true);
        }
        return b.build();
    }
}
