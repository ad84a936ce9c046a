/* Stands in for the androidx.webkit boundary interface of the same name (the WebView support library contract); only the members the app calls. */
package org.chromium.support_lib_boundary;

import android.webkit.WebSettings;
import java.lang.reflect.InvocationHandler;

public interface WebkitToCompatConverterBoundaryInterface {
    InvocationHandler convertSettings(WebSettings settings);
}
