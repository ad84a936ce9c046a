/*
 * Stands in for androidx.webkit BoundaryInterfaceReflectionUtil.createInvocationHandlerFor: hands
 * an app object to the WebView provider as an InvocationHandler that calls the same method on it.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MessageListenerBridge implements InvocationHandler {
    public final Object delegate;

    public MessageListenerBridge(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return delegate.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
