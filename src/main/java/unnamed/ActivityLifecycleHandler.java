/*
 * Reacts to lifecycle events in one of three ways, chosen by the kind byte given at construction,
 * with a different target type for each. Kind 0 cancels pending input events on the decor view
 * when the activity stops. Kind 1 tears down a HostActivity's helpers on destroy. Any other kind
 * records started or stopped on a StartedStateHolder. The target must match the type its kind
 * casts to, or onStateChanged throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleHandler implements LifecycleEventCallback {
    public final byte kind;
    public final Object target;

    public ActivityLifecycleHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.LifecycleEventCallback
    public final void onStateChanged(LifecycleHost host, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                Activity activity = (HostActivity) this.target;
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView returns null rather than creating the decor view, so a stop
                    // before any view exists does nothing.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HostActivity hostActivity = (HostActivity) this.target;
                if (event == LifecycleEvent.ON_DESTROY) {
                    hostActivity.contextHelper.context = null;
                    // A configuration change such as rotation keeps the view model store; it is
                    // cleared only when the activity is going away for good.
                    if (!hostActivity.isChangingConfigurations()) {
                        hostActivity.getViewModelStore().clear();
                    }
                    DrawCallbackExecutor drawExecutor = hostActivity.drawExecutor;
                    Activity activity2 = drawExecutor.activity;
                    // Both the posted callback and the draw listener are removed, so the executor
                    // is not called back after destroy.
                    activity2.getWindow().getDecorView().removeCallbacks(drawExecutor);
                    activity2.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawExecutor);
                    return;
                }
                return;
            default:
                StartedStateHolder stateHolder = (StartedStateHolder) this.target;
                if (event == LifecycleEvent.ON_START) {
                    stateHolder.started = true;
                    return;
                } else if (event == LifecycleEvent.ON_STOP) {
                    stateHolder.started = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
