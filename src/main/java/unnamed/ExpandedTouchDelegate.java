/*
 * Forwards touches that begin inside a bounds rectangle to a delegate view, rewriting the
 * coordinates into that view's frame. A down event sets pressed when it is inside touchArea and
 * clears it otherwise, and move and up events are forwarded while pressed stays set. A cancel is
 * forwarded once and then clears pressed. The slop-expanded rectangle decides whether a drifting
 * pointer still counts as on target.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public final Rect expandedArea;
    public boolean pressed;
    public final Rect delegateBounds;
    public final View delegateView;
    public final int touchSlop;
    public final Rect touchArea;

    public ExpandedTouchDelegate(Rect bounds, Rect target, View view) {
        super(bounds, view);
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        touchArea = new Rect();
        expandedArea = new Rect();
        delegateBounds = new Rect();
        touchArea.set(bounds);
        expandedArea.set(bounds);
        // A negative inset grows the rectangle by touchSlop on every side: bounds (0,0,48,48) with
        // a slop of 8 become (-8,-8,56,56).
        expandedArea.inset(-this.touchSlop, -this.touchSlop);
        delegateBounds.set(target);
        this.delegateView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        boolean result = false;
        int action = motionEvent.getAction();
        // False only when a pressed gesture has left the slop-expanded area.
        boolean withinBounds = true;
        switch (action) {
            case 0:
                pressed = touchArea.contains(x, y);
                result = pressed;
                break;
            case 1:
            case 2:
                result = pressed;
                if (result) {
                    boolean containTouch = expandedArea.contains(x, y);
                    withinBounds = containTouch;
                }
                break;
            case 3:
                result = pressed;
                pressed = false;
                break;
        }
        if (result) {
            Rect target = delegateBounds;
            View view = delegateView;
            // A pointer inside the expanded area but outside the delegate bounds is moved to the
            // view's centre so it still lands on the view; otherwise it is shifted by the bounds'
            // origin. With both rectangles (100,100,200,200), slop 8 and a 100x100 view, (95,150)
            // becomes (50,50), while (0,0), beyond the slop, becomes (-100,-100).
            if (withinBounds && !target.contains(x, y)) {
                motionEvent.setLocation(view.getWidth() / 2, view.getHeight() / 2);
            } else {
                motionEvent.setLocation(x - target.left, y - target.top);
            }
            return view.dispatchTouchEvent(motionEvent);
        }
        return false;
    }
}
