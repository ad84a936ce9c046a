/*
 * Forwards an Android CancellationSignal cancel to the wrapped ShareStateFlow by calling its
 * cancel with a null argument.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationForwarder implements CancellationSignal.OnCancelListener {
    public final ShareStateFlow target;

    public CancellationForwarder(ShareStateFlow target) {
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        this.target.cancel(null);
    }
}
