/* Stands in for androidx.core WindowInsetsAnimationCompat.Impl30; hands on to the platform animation. */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class PlatformAnimationImpl {
    public final WindowInsetsAnimation animation;

    public PlatformAnimationImpl(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    public void setFraction(float fraction) {
        animation.setFraction(fraction);
    }
}
