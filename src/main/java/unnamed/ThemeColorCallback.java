/*
 * Receives the page's theme-color meta content as a JSON string ("" when there is none) and hands
 * the colour on through WebViewController.loadStateFlow: an ARGB Integer, or null when the page
 * names no colour that Android can read.
 */
package unnamed;

import android.graphics.Color;
import android.webkit.ValueCallback;

import org.json.JSONArray;

public final class ThemeColorCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
        Integer color = null;
        try {
            color = Color.parseColor(new JSONArray("[" + value + "]").getString(0).trim());
        } catch (Exception e) {
            // no colour, or one Android can't read
        }
        WebViewController.loadStateFlow.invoke(color);
    }
}
