/*
 * WebViewController's file chooser until an activity puts its own in place (kind 23): with no
 * screen to pick from, the page's request is answered with no files.
 */
package unnamed;

import android.webkit.ValueCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultAction implements Function2 {
    public DefaultAction(byte kind) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object params, Object callback) {
        ((ValueCallback<Object>) callback).onReceiveValue(null);
        return Unit.INSTANCE;
    }
}
