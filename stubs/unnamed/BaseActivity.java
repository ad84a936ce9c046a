/*
 * Stands in for androidx.activity's ComponentActivity on the framework Activity: activity-result
 * launchers (registerForResult, answered from onActivityResult and onRequestPermissionsResult) and
 * the back-press dispatcher (backDispatcher, addCallback), which hands a back press to the newest
 * enabled BackHandler and otherwise to the Activity.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

public class BaseActivity extends HostActivity {
    public final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    public final ArrayList<BackHandler> backCallbacks = new ArrayList<>();

    public final ResultLauncher registerForResult(ResultCallback callback, Launcher contract) {
        ResultLauncher launcher = new ResultLauncher(this, contract, callback, launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    public final BaseActivity backDispatcher() {
        return this;
    }

    public final void addCallback(Object owner, BackHandler callback) {
        backCallbacks.add(callback);
    }

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackHandler callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < launchers.size()) {
            launchers.get(requestCode).deliver(resultCode, data, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode < launchers.size()) {
            launchers.get(requestCode).deliver(0, null, grantResults);
        }
    }
}
