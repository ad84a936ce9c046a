/*
 * Stands in for androidx.core's compat insets dispatch listener (ViewGroupCompat
 * installCompatInsetsDispatch): below API 30 it walks the insets down the tree itself through
 * ViewInsetsDispatcher, so every view sees the insets its parent left, and consumes them.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class CompatInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        ViewInsetsDispatcher.dispatchInsets(view, insets);
        return insets.consumeSystemWindowInsets();
    }
}
