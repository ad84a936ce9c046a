/*
 * Stands in for androidx.webkit BoundaryInterfaceReflectionUtil.castToSuppLibClass: views an
 * InvocationHandler from the WebView provider as a boundary interface.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryProxies {
    public static Object castTo(Class<?> boundaryInterface, InvocationHandler handler) {
        return Proxy.newProxyInstance(BoundaryProxies.class.getClassLoader(), new Class[]{boundaryInterface}, handler);
    }
}
