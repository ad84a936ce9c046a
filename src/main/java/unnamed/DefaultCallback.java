/*
 * The WebViewController listeners' values until the app and the activity put their own in place
 * (kinds 12 theme colour, 13 sign-in, 14 path, 15 Google sign-in): nothing is listening yet.
 */
package unnamed;

import kotlin.Unit;

public final class DefaultCallback implements Callback {
    public DefaultCallback(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
