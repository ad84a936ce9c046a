/*
 * Coroutine bodies of the app's jobs, chosen by kind. Kind 1 publishes the network state
 * IxvaRioApp.updateNetworkState computed (flag) into AppState.online and, when it changed, calls
 * AppState.onNetworkChange (connected) or onNetworkLost. Kinds 2 and 3 are the settings' "turn on
 * notifications" and "test notification" (PushNotifications.turnOn, postTest). Kind 5 sends the queued reports after a
 * second, so the reports of one moment go together. Kind 6 is WebViewController's start-up work:
 * it watches the app's activities and memory and calls AppState.onForeground, onBackground,
 * onLowMemory and onTrimMemory. Kind 4 is the page bridge's "allow" (turn notifications on), kind 7
 * the slow-load watchdog a page start launches.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class ThemeCheckFunction extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final byte kind;
    public final boolean flag;
    /** What l received: the coroutine scope, or the page's message for a bridge handler. */
    public Object value;
    public int label;

    public ThemeCheckFunction(boolean flag, Continuation continuation, byte kind) {
        super(2, continuation);
        this.flag = flag;
        this.kind = kind;
    }

    public ThemeCheckFunction(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.flag = false;
        this.kind = kind;
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        ThemeCheckFunction copy = new ThemeCheckFunction(this.flag, continuation, this.kind);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((ThemeCheckFunction) l((Continuation) continuation, receiver)).o(Unit.INSTANCE);
    }

    @Override
    public final Object o(Object result) {
        ResultFunctions.z(result);
        switch (this.kind) {
            case 1: {
                Boolean online = this.flag;
                Object before = AppState.online.getValue();
                AppState.online.setValue(online);
                if (!online.equals(before)) {
                    Callback hook = this.flag ? AppState.onNetworkChange : AppState.onNetworkLost;
                    if (hook != null) hook.invoke(online);
                }
                return Unit.INSTANCE;
            }
            case 2:
                PushNotifications.turnOn();
                return Unit.INSTANCE;
            case 3:
                PushNotifications.postTest();
                return Unit.INSTANCE;
            case 5:
                // events logged while a batch was on its way are sent after another wait
                while (true) {
                    if (this.label == 0) {
                        this.label = 1;
                        if (DelayKt.delay(1000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        }
                    }
                    this.label = 0;
                    if (!ReportLogger.send()) {
                        return Unit.INSTANCE;
                    }
                }
            case 6: {
                Application app = (Application) WebViewController.getAppContext().getApplicationContext();
                LifecycleWatcher watcher = new LifecycleWatcher();
                app.registerActivityLifecycleCallbacks(watcher);
                app.registerComponentCallbacks(watcher);
                return Unit.INSTANCE;
            }
            case 4:
                // bridge "allow": the page asks for notifications; the answer is the push state after
                PushNotifications.turnOn();
                return java.util.Collections.singletonMap("state", String.valueOf(AppState.pushState.getValue()));
            case 7:
                // a page start while loading: still loading after the wait, the load counts as slow
                if (this.label == 0) {
                    this.label = 1;
                    if (DelayKt.delay(10000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                }
                WebViewController.setLoadState(new LoadingState(true));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    /** Counts started activities: the first start is the foreground, the last stop the background. */
    static final class LifecycleWatcher implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
        int started;

        static void call(Callback hook, Object arg) {
            if (hook != null) hook.invoke(arg);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (this.started++ == 0) call(AppState.onForeground, activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // An activity started before this watcher was registered stops without a counted start.
            if (this.started > 0) this.started--;
            if (this.started == 0) call(AppState.onBackground, activity);
        }

        @Override
        public void onTrimMemory(int level) {
            call(AppState.onTrimMemory, level);
        }

        @Override
        public void onLowMemory() {
            call(AppState.onLowMemory, null);
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
