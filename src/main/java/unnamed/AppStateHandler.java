/*
 * Actions without arguments that IxvaRioApp installs in AppState, chosen by kind. Kind 13 (the
 * settings screen's "choose mail app") opens Android's default-apps settings, where the user picks
 * the app for mail links.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

public final class AppStateHandler implements ValueProvider {
    public final byte kind;

    public AppStateHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 13:
                WebViewController.startIntent(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS), "settings:");
                break;
            default:
                break;
        }
        return cb2.a;
    }
}
