/*
 * Stands in for androidx.activity's SystemBarStyle in its automatic form: transparent bars whose
 * icons follow detectDarkMode (a function of Resources giving whether the bars are dark).
 */
package unnamed;

import android.content.res.Resources;

public final class InsetsHolder {
    public final zi0 detectDarkMode;

    public InsetsHolder(zi0 detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    public final boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.f(resources);
    }
}
