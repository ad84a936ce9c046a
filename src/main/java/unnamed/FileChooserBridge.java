/*
 * Bound method reference used as the WebView's file chooser hook (kind 1 is
 * MainActivity::chooseFiles): invoke hands the page's FileChooserParams and ValueCallback on.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.ixvario.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileChooserBridge extends BoundCallable implements Function2 {
    public final byte kind;

    public FileChooserBridge(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object params, Object callback) {
        ((MainActivity) this.receiver).chooseFiles((WebChromeClient.FileChooserParams) params, (ValueCallback) callback);
        return Unit.INSTANCE;
    }
}
