/*
 * Stands in for androidx.webkit.internal.WebSettingsNoOpAdapter: used when the settings can't be
 * converted, every call does nothing.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public final class NoOpSettingsAdapter extends SettingsAdapter {
    public NoOpSettingsAdapter(WebSettingsBoundaryInterface boundary, byte kind) {
        super(boundary, kind);
    }

    @Override
    public void applyDarkening() {
    }
}
