/* Stands in for androidx.core WindowInsetsAnimationCompat; impl carries the platform animation. */
package unnamed;

import android.view.animation.Interpolator;

public final class InsetsAnimationInfo {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public PlatformAnimationImpl impl;

    /**
     * Leaves impl null, unlike androidx, whose constructor builds the platform-backed
     * implementation itself.
     */
    public InsetsAnimationInfo(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
