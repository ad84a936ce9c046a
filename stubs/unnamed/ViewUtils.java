/*
 * Stands in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener: the listener is set on
 * the view and kept in its tag, where the compat insets dispatch (ViewInsetsDispatcher) finds it.
 */
package unnamed;

import android.view.View;

import com.ixvario.app.R;

public final class ViewUtils {
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setTag(R.id.tag_on_apply_window_listener, listener);
        view.setOnApplyWindowInsetsListener(listener);
    }
}
