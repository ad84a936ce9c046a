/*
 * Actions without arguments that IxvaRioApp installs in AppState, chosen by kind. Kind 0 (push
 * notifications were turned off in Android while they were on) logs it and marks push Off. Kind 13 (the
 * settings screen's "choose mail app") opens Android's default-apps settings, where the user picks
 * the app for mail links. Kind 29 ("Restart to update") installs the downloaded update.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class AppStateHandler implements ValueProvider {
    public final byte kind;

    public AppStateHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                ReportLogger.logStep("notifications turned off", MapsKt.emptyMap());
                AppState.pushState.setValue(PushState.Off);
                break;
            case 13:
                WebViewController.startIntent(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS), "settings:");
                break;
            case 29:
                AppUpdater.INSTANCE.installPendingUpdate();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
