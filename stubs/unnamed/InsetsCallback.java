/* Stands in for androidx.core WindowInsetsAnimationCompat.Callback. */
package unnamed;

import java.util.List;

public abstract class InsetsCallback {
    public final int dispatchMode;

    public InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InsetsAnimationInfo animation) {
    }

    public ValuePair onStart(InsetsAnimationInfo animation, ValuePair bounds) {
        return bounds;
    }

    public abstract WindowInsetsWrapper onProgress(WindowInsetsWrapper insets, List runningAnimations);

    public void onEnd(InsetsAnimationInfo animation) {
    }
}
