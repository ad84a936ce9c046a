/*
 * Stands in for androidx.activity's SystemBarStyle in its automatic form: transparent bars whose
 * icons follow detectDarkMode (a function of Resources giving whether the bars are dark).
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class InsetsHolder {
    public final Function1 detectDarkMode;

    public InsetsHolder(Function1 detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    public final boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }
}
