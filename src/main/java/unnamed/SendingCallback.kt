/*
 * Receives the page's answer to "(window.fiSending ? window.fiSending() : 0)" and resumes the
 * waiting coroutine with the number of sends still pending (0 when the answer is not a number).
 */
package unnamed

import android.webkit.ValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SendingCallback(private val cont: Continuation<Int>) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        cont.resume(value?.trim('"')?.toDoubleOrNull()?.toInt() ?: 0)
    }
}
