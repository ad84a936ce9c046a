/*
 * Stands in for androidx.credentials (GetCredentialRequest, GetCredentialResponse, CustomCredential,
 * the GetCredentialException kinds, CredentialManagerCallback, CredentialProvider, the framework
 * provider, the provider factory and the pieces of CredentialManager.getCredential), googleid
 * (GetGoogleIdOption, GoogleIdTokenCredential and its parsing exception) and kotlinx's
 * CancellableContinuationImpl, under the names the app's code uses. A sign-in service is not
 * rebuilt: the device has no credential provider, so sign-in goes on in the browser, unless a run
 * sets up a Google account with the system properties ixvario.googleAccount (its email) and
 * ixvario.googleIdToken (the ID token the server stand-in issued for it); the Play services
 * provider then answers with that ID-token credential.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

class GoogleIdOption(@JvmField val nonce: String)

class CredentialRequest(@JvmField val a: List<GoogleIdOption>)

class CredentialResponse(@JvmField val credential: GoogleIdCredential)

/** A custom credential; as a Google ID token, id is the account's email and idToken the token. */
class GoogleIdCredential(@JvmField val type: String, @JvmField val data: Bundle) {
    val id: String get() = data.getString("id").orEmpty()
    val idToken: String get() = data.getString("idToken").orEmpty()

    companion object {
        const val TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
    }
}

open class CredentialProviderException(val type: String, message: String?) : Exception(message)

class UserCanceledException(message: String?) : CredentialProviderException("android.credentials.GetCredentialException.TYPE_USER_CANCELED", message)

class NoAccountException(message: String?) : CredentialProviderException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", message)

class MissingCredentialException(message: String?) : CredentialProviderException("androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION", message)

class GetCredentialInterrupted(message: String?) : CredentialProviderException("android.credentials.GetCredentialException.TYPE_INTERRUPTED", message)

/** The credential data holds no Google ID token. */
class CredentialFailure(message: String) : Exception(message)

/** n is onError. */
interface CredentialCallback {
    fun onResult(result: CredentialResponse)
    fun n(e: Exception)
}

interface CredentialProvider {
    fun isAvailableOnDevice(): Boolean
    fun onGetCredential(context: Context, request: CredentialRequest, signal: CancellationSignal, executor: Executor, callback: CredentialCallback)
}

/** The framework's credential provider: none on this device. */
class FrameworkCredentialProvider(context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = false
    override fun onGetCredential(context: Context, request: CredentialRequest, signal: CancellationSignal, executor: Executor, callback: CredentialCallback) =
        callback.n(MissingCredentialException("no framework credential provider"))
}

/**
 * The provider factory; m() gives the Play services provider, present only with a set-up account.
 */
class CredentialProviderFactory(@JvmField val g: Context, kind: Byte) : CredentialProvider {
    fun m(): CredentialProvider? = if (isAvailableOnDevice()) this else null

    override fun isAvailableOnDevice() = System.getProperty("ixvario.googleIdToken") != null

    override fun onGetCredential(context: Context, request: CredentialRequest, signal: CancellationSignal, executor: Executor, callback: CredentialCallback) {
        val data = Bundle()
        data.putString("id", System.getProperty("ixvario.googleAccount").orEmpty())
        data.putString("idToken", System.getProperty("ixvario.googleIdToken"))
        executor.execute { callback.onResult(CredentialResponse(GoogleIdCredential(GoogleIdCredential.TYPE, data))) }
    }
}

/** Runs a task on the calling thread. */
class DirectExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}

/** Cancels the request's signal when the waiting coroutine is cancelled. */
class CancelOnCancellation(private val signal: CancellationSignal, kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) = signal.cancel()
}

/** Hands the provider's outcome to the waiting continuation. */
class ContinuationCallback(private val cont: CancellableContinuation, kind: Byte) : CredentialCallback {
    override fun onResult(result: CredentialResponse) = cont.resumeWith(Result.success(result))
    override fun n(e: Exception) = cont.resumeWith(Result.failure(e))
}

/** A cancellable continuation: u = initCancellability, w = invokeOnCancellation, s = getResult. */
class CancellableContinuation(mode: Int, private val delegate: Continuation<*>) : Continuation<Any?> {
    private val state = AtomicReference<Any?>(this) // this: undecided, delegate: suspended, else the result
    private var onCancel: ((Throwable?) -> Unit)? = null
    private var handle: DisposableHandle? = null
    override val context get() = delegate.context

    @OptIn(InternalCoroutinesApi::class)
    fun u() {
        handle = context[Job]?.invokeOnCompletion(true, true) { e ->
            if (e != null && state.get().let { it === this || it === delegate }) {
                onCancel?.invoke(e)
                resumeWith(Result.failure(e))
            }
        }
    }

    fun w(handler: (Throwable?) -> Unit) {
        onCancel = handler
    }

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) {
        if (state.compareAndSet(this, result)) {
            handle?.dispose()
        } else if (state.compareAndSet(delegate, result)) {
            handle?.dispose()
            (delegate as Continuation<Any?>).resumeWith(result)
        }
    }

    fun s(): Any? = if (state.compareAndSet(this, delegate)) COROUTINE_SUSPENDED else (state.get() as Result<*>).getOrThrow()
}
