// Stands in for androidx.core IntentCompat's API 33+ typed EXTRA_STREAM getters.
package unnamed;

import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;

public final class IntentApi34 {
    public static Uri getStream(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static ArrayList<Uri> getStreams(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
