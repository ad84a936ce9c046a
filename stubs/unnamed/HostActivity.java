/*
 * Stands in for androidx.activity ComponentActivity: the context-aware helper, the view-model store
 * and the fully-drawn reporter that ActivityLifecycleHandler tears down.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public abstract class HostActivity extends Activity {
    public final ContextAware contextHelper = new ContextAware();
    public final DrawCallbackExecutor drawExecutor = new DrawCallbackExecutor(this);
    public final HashMap viewModelStore = new HashMap();

    public HashMap getViewModelStore() {
        return viewModelStore;
    }

    public static final class ContextAware {
        public Context context;
    }
}
