/*
 * Stands in for the WebView provider's support-library side, which a WebView APK ships behind the
 * boundary interfaces. It lists the features it offers, hands WebSettings calls on to the
 * framework settings, keeps the web message listeners each WebView registers, and lets a caller
 * post a page message to them (as a page script would) and read the replies the app sends back.
 */
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

public final class WebViewProviderFactory implements WebkitToCompatConverterBoundaryInterface {
    public static final WebViewProviderFactory INSTANCE = new WebViewProviderFactory();
    public final Set<String> features = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("ALGORITHMIC_DARKENING", "WEB_MESSAGE_LISTENER")));
    /** Per view: JS object name to {allowed origin rules, listener}. */
    public final Map<WebView, Map<String, Object[]>> listeners = Collections.synchronizedMap(new WeakHashMap<>());

    public WebViewProviderBoundaryInterface createWebView(WebView view) {
        return (name, rules, listener) -> {
            synchronized (listeners) {
                Map<String, Object[]> byName = listeners.get(view);
                if (byName == null) listeners.put(view, byName = new HashMap<>());
                byName.put(name, new Object[]{rules, listener});
            }
        };
    }

    @Override
    public InvocationHandler convertSettings(WebSettings settings) {
        return handlerFor((WebSettingsBoundaryInterface) settings::setAlgorithmicDarkeningAllowed);
    }

    /**
     * Delivers data as the page would with {@code jsObjectName.postMessage(data)} from a frame of
     * the given origin. Returns the list the app's replies are added to as they are posted; it
     * stays empty when no listener of that name accepts the origin.
     */
    public List<String> postMessage(WebView view, String jsObjectName, String origin, boolean isMainFrame, String data) {
        List<String> replies = Collections.synchronizedList(new ArrayList<>());
        Map<String, Object[]> byName = listeners.get(view);
        Object[] entry = byName == null ? null : byName.get(jsObjectName);
        if (entry == null) return replies;
        List<String> rules = Arrays.asList((String[]) entry[0]);
        if (!rules.contains("*") && !rules.contains(origin)) return replies;
        WebMessageListenerBoundaryInterface listener = (WebMessageListenerBoundaryInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{WebMessageListenerBoundaryInterface.class}, (InvocationHandler) entry[1]);
        listener.onPostMessage(view, handlerFor(new Message(data)), Uri.parse(origin), isMainFrame, handlerFor(new Reply(replies)));
        return replies;
    }

    /** A provider-side object handed across the boundary as an InvocationHandler. */
    static InvocationHandler handlerFor(Object target) {
        return (proxy, method, args) -> {
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        };
    }

    static final class Message implements WebMessageBoundaryInterface, WebMessagePayloadBoundaryInterface {
        final String data;

        Message(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public InvocationHandler getMessagePayload() {
            return handlerFor(this);
        }

        public InvocationHandler[] getPorts() {
            return new InvocationHandler[0];
        }

        public int getType() {
            return 0;
        }

        public String getAsString() {
            return data;
        }

        public byte[] getAsArrayBuffer() {
            throw new IllegalStateException("String message");
        }
    }

    static final class Reply implements JsReplyProxyBoundaryInterface {
        final List<String> replies;
        Object peer;

        Reply(List<String> replies) {
            this.replies = replies;
        }

        public synchronized Object getOrCreatePeer(Callable<Object> peerFactory) {
            try {
                if (peer == null) peer = peerFactory.call();
                return peer;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public void postMessage(String message) {
            replies.add(message);
        }
    }
}
