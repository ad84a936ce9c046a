/*
 * Stands in for a pair-shaped library value: androidx.core BoundsCompat (lower and upper insets)
 * and the Compose pointer input pair that holds the MotionEvent second.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public ValuePair(WindowInsetsAnimation.Bounds bounds) {
        this(new InsetValues(bounds.getLowerBound()), new InsetValues(bounds.getUpperBound()));
    }
}
