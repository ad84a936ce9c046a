/*
 * Page hooks that point at the activity, chosen by kind: kind 1 takes the page's theme colour (an
 * ARGB Integer, or null for none) onto the root layout, which shows behind the system bars; kind 2
 * starts Google sign-in from the activity when the page links to a sign-in host.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.ixvario.app.MainActivity;
import kotlin.Unit;

public final class StateFlowHolder implements Callback {
    public final Object target;
    public final byte kind;

    public StateFlowHolder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 1) {
            ((View) this.target).setBackgroundColor(value != null ? (Integer) value : MainActivity.BACKGROUND_COLOR);
        } else {
            GoogleAuth.INSTANCE.startGoogleSignIn((Activity) this.target);
        }
        return Unit.INSTANCE;
    }
}
