/*
 * Runs an inset dispatch on one view while recording the insets that view's listener receives,
 * then walks those insets down the view tree by hand. For each view it swaps in a capturing
 * listener that forwards to the listener kept in the view's tags, dispatches, puts a listener
 * back, and recurses into ViewGroup children with the captured value. The captured insets are what
 * the method returns.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.ixvario.app.R;

/**
 * Dispatches window insets through a view tree, capturing the insets each view
 * hands on to its children.
 */
public abstract class ViewInsetsDispatcher {
    /**
     * The starting capture value, so a view that never calls its listener still yields these
     * insets rather than null.
     */
    public static final WindowInsets emptyInsets = ConsumedInsets.EMPTY.toWindowInsets();
    public static boolean dispatchEnabled = false;


    /**
     * Recursion is depth first: every child of a group gets the same captured parent insets, and
     * child return values are discarded, so siblings never see each other's consumption.
     */
    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        // The listener set on the view is wrapped so the insets it produces can be captured.
        Object applyListener =
                view.getTag(R.id.tag_on_apply_window_listener);
        Object callback =
                view.getTag(R.id.tag_window_insets_animation_callback);
        View.OnApplyWindowInsetsListener listener = null;
        if (applyListener instanceof View.OnApplyWindowInsetsListener) {
            listener = (View.OnApplyWindowInsetsListener) applyListener;
        } else if (callback instanceof View.OnApplyWindowInsetsListener) {
            listener = (View.OnApplyWindowInsetsListener) callback;
        }

        WindowInsets[] viewResult = new WindowInsets[1];
        viewResult[0] = emptyInsets;
        final View.OnApplyWindowInsetsListener temporaryListener = listener;
        View.OnApplyWindowInsetsListener captureListener =
                (v2, insets2) -> {
                    viewResult[0] = insets2;
                    if (temporaryListener != null) {
                        return temporaryListener.onApplyWindowInsets(v2, insets2);
                    } else {
                        // With no listener found in the tags, the system-window insets are
                        // consumed before being handed back to the dispatch.
                        return insets2.consumeSystemWindowInsets();
                    }
                };
        view.setOnApplyWindowInsetsListener(captureListener);
        view.dispatchApplyWindowInsets(insets);
        // After dispatch, a listener stored under the compat-dispatch tag takes precedence over
        // the one read earlier, so that is the listener the view keeps.
        Object compatListener = view.getTag(R.id.tag_compat_insets_dispatch);
        if (compatListener instanceof View.OnApplyWindowInsetsListener) {
            listener = (View.OnApplyWindowInsetsListener) compatListener;
        }
        view.setOnApplyWindowInsetsListener(listener);

        // Children only receive insets that are still unconsumed
        if (viewResult[0] == null || viewResult[0].isConsumed()
                || !(view instanceof ViewGroup)) {
            // Propagation done
            return viewResult[0] == null ? emptyInsets : viewResult[0];
        }

        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            dispatchInsets(group.getChildAt(i), viewResult[0]);
        }

        return viewResult[0] == null ? emptyInsets : viewResult[0];
    }
}
