/*
 * Stands in for androidx.webkit.internal.WebSettingsAdapter (WebSettingsCompat calls on the
 * provider's settings boundary object).
 */
package unnamed;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class SettingsAdapter {
    public final WebSettingsBoundaryInterface boundary;

    public SettingsAdapter(WebSettingsBoundaryInterface boundary, byte kind) {
        this.boundary = boundary;
    }

    public void applyDarkening() {
        boundary.setAlgorithmicDarkeningAllowed(true);
    }
}
