/*
 * Holds the application context, assigned first thing in IxvaRioApp.onCreate.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder INSTANCE = new ContextHolder();
    public static Context appContext;
}
