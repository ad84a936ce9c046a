/*
 * Bridge command "print": prints the page through Android's print service.
 */
package unnamed

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import kotlin.coroutines.Continuation

/**
 * Prints the page shown in webView through Android's print service, using the WebView's own print
 * adapter, and answers the bridge with nothing.
 */
class PrintAction(@JvmField val webView: WebView, completion: Continuation<*>?, kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(message: Any?): Any? {
        // The print dialog starts from this context, so the main activity is used when it is set.
        val context: Context = WebViewController.mainActivity ?: webView.context
        // The job name is also the document name; a page with no title falls back to the app's
        // name.
        val name = webView.title ?: "IxvaRio"
        (context.getSystemService(Context.PRINT_SERVICE) as PrintManager)
            .print(name, webView.createPrintDocumentAdapter(name), PrintAttributes.Builder().build())
        return null
    }
}
