/*
 * Stands in for kotlin's throw helpers under the renamed name CoroutineLogger (a Failures):
 * unreachable, logUnhandled and logFailure are a when with no matching branch, fail is require
 * (IllegalArgumentException), noSuchElement an exhausted iterator. Instances are the app's own
 * lambdas, chosen by kind: kind 7 is the window insets listener of MainActivity's WebView frame,
 * which pads the frame by the system bars, cutout and keyboard and consumes the insets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.NoSuchElementException;

public final class CoroutineLogger extends Failures implements View.OnApplyWindowInsetsListener {
    public final byte kind;

    public CoroutineLogger(byte kind) {
        this.kind = kind;
    }

    public static void unreachable() {
        noWhenBranch();
    }

    public static void logUnhandled() {
        noWhenBranch();
    }

    public static void logFailure() {
        noWhenBranch();
    }

    public static void fail(String message) {
        illegalArgument(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 30) {
            android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout()
                    | WindowInsets.Type.ime());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsets.CONSUMED;
        }
        view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets.consumeSystemWindowInsets();
    }
}
