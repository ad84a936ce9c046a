/*
 * Signs the user in with Google and hands the session to the WebView page. A single coroutine at a
 * time asks the credential API for an ID token bound to a fresh random nonce, then posts token and
 * nonce to the server. On success it copies the returned cookies into the WebView and reloads the
 * return path. Missing or interrupted credentials fall back to a Custom Tab that carries only a
 * hash of a stored random proof. Every path ends by setting AppState.signInState, and most of them
 * also reload the page through finishWithError, with an error code when the server refused.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.util.Base64
import android.webkit.CookieManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.edit
import java.io.IOException
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/*─────────────────────────────────────────────────────────────────────
 * Google sign-in:
 *
 * 1. Credential Manager gets a Google ID token.
 * 2. The app exchanges that token at `/api/auth/sign-in/social`.
 * 3. The returned session cookies are copied into the WebView, and the
 *    web page continues from the return path.
 *
 * When the credential request can't be completed in the app, sign-in
 * goes on in a Custom Tab at `/api/android/google`.
 *───────────────────────────────────────────────────────────────────*/

object GoogleAuth {
    /**
     * Set before the launch and cleared only when the job completes, so taps made while a flow is
     * running are ignored.
     */
    var signingIn = false
    /**
     * The SupervisorJob keeps one failed flow from cancelling the scope, so later sign-ins can
     * still launch.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val random = SecureRandom()

    fun startGoogleSignIn(activity: Activity) {
        if (signingIn) return
        signingIn = true
        // Captured before the coroutine starts, so every outcome returns the page to where the
        // user began.
        val returnUrl = UrlUtils.returnPath(WebViewController.webView?.url, UrlDefaults.baseUri)
        AppState.signInState.value = AuthState(null)
        ReportLogger.logStep("google sign-in started", emptyMap())
        // invokeOnCompletion also runs on failure or cancellation, so the guard can't stay stuck.
        scope.launch { runGoogleFlow(activity, returnUrl) }.invokeOnCompletion { signingIn = false }
    }

    suspend fun runGoogleFlow(activity: Activity, returnUrl: String) {
        val nonceBytes = ByteArray(32)
        random.nextBytes(nonceBytes)
        // The same nonce goes into the credential option and, later, into the exchange payload
        // next to the token.
        val nonce = Base64.encodeToString(nonceBytes, 11)
        val option = GoogleIdOption(nonce)
        val options = ArrayList<GoogleIdOption>()
        options.add(option)
        val request = CredentialRequest(options.toList())
        val idToken: String
        try {
            val result = ProfileInstallerHelper.getCredential(ProfileInstallerHelper(3), activity, request)
            val credential = result.credential
            // Both the class and the type string must match; anything else shows an error and
            // skips the exchange.
            if (credential !is GoogleIdCredential ||
                credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                ReportLogger.logWarning("google sign-in odd credential", null, mapOf("type" to credential.type))
                showError("Google sign-in didn't start. Try again, or sign in with your email.")
                return
            }
            val data = AsyncUtils.parseGoogleIdToken(credential.data)
            // The account id is published before the network call, so the UI can show who is
            // signing in while the exchange runs.
            AppState.signInState.value = AuthState(data.id)
            idToken = data.idToken
        } catch (e: UserCanceledException) {
            ReportLogger.logStep("google sign-in canceled", emptyMap())
            AppState.signInState.value = IdleState
            return
        } catch (e: NoAccountException) {
            ReportLogger.logStep("google sign-in no account", emptyMap())
            AppState.signInState.value = NoAccountState
            return
        } catch (e: MissingCredentialException) {
            // The exception's simple name becomes the reason logged when the browser fallback
            // opens.
            openGoogleSignIn(activity, returnUrl, MissingCredentialException::class.java.simpleName)
            return
        } catch (e: GetCredentialInterrupted) {
            openGoogleSignIn(activity, returnUrl, GetCredentialInterrupted::class.java.simpleName)
            return
        } catch (e: CredentialProviderException) {
            ReportLogger.logWarning("google sign-in failed", e, mapOf("type" to e.type))
            showError("Google sign-in didn't start. Try again, or sign in with your email.")
            return
        } catch (e: CredentialFailure) {
            ReportLogger.logError("google sign-in failed", e)
            showError("Google sign-in didn't start. Try again, or sign in with your email.")
            return
        }
        // Every catch returns, so this line runs only when idToken was assigned from a valid
        // credential.
        exchangeToken(idToken, nonce, returnUrl)
    }

    suspend fun exchangeToken(token: String, nonce: String, callbackUrl: String) {
        val payload = JSONObject()
            .put("provider", "google")
            .put("idToken", JSONObject().put("token", token).put("nonce", nonce))
            .put("callbackURL", callbackUrl)
        // Only IOException is handled here; it shows a connection error and leaves the page where
        // it is.
        val response = try {
            val body = payload.toString()
            withContext(Dispatchers.IO) {
                HttpClient.send("/api/auth/sign-in/social", "POST", 20_000, body)
            }
        } catch (err: IOException) {
            ReportLogger.logError("google sign-in didn't reach mailapp.example", err)
            showError("MailApp couldn't be reached. Check your connection and try again.")
            return
        }
        val status = response.status
        val cookies = response.cookies
        // A 200 with no cookies counts as a refusal, because without cookies the WebView would
        // have no session.
        if (status == 200 && cookies.isNotEmpty()) {
            val cookieStore = CookieManager.getInstance()
            // Each cookie string is set against the base URL, and flush persists the store before
            // the page reloads.
            cookies.forEach { cookieStore.setCookie(UrlDefaults.baseUrl, it) }
            cookieStore.flush()
            ReportLogger.logStep("google sign-in", mapOf("way" to "account chooser"))
            markFirstRunDone()
            // A null error means success, so any stale error parameter is stripped from the return
            // path.
            finishWithError(callbackUrl, null)
            return
        }
        // A body that isn't JSON yields null here, leaving code and message empty.
        val body = runCatching { JSONObject(response.body) }.getOrNull()
        val code = body?.optString("code").orEmpty()
        val message = body?.optString("message").orEmpty()
        // Example: code NOT_OPEN_YET passes through unchanged, a message "Account not linked"
        // gives account_not_linked, and anything else becomes not_started.
        val shown = when {
            code == "GOOGLE_EMAIL_UNVERIFIED" || code == "NOT_OPEN_YET" -> code
            message.contains("account not linked", ignoreCase = true) -> "account_not_linked"
            else -> ""
        }.ifEmpty { "not_started" }
        ReportLogger.warnWithDomain("google sign-in refused", "mailapp.example", status, shown, mapOf("code" to shown))
        finishWithError(callbackUrl, shown)
    }

    fun openGoogleSignIn(activity: Activity, returnUrl: String, reason: String) {
        val proofBytes = ByteArray(32)
        random.nextBytes(proofBytes)
        val proof = Base64.encodeToString(proofBytes, 11)
        // The proof and its timestamp replace any earlier ones and are saved before the tab opens.
        activity.applicationContext.getSharedPreferences("ixvario", 0).edit {
            putString("googleProof", proof)
            putLong("googleProofAt", System.currentTimeMillis())
        }
        // The page gets only the hash of the stored proof.
        val state = Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(proof.toByteArray()),
            11
        )
        // The Uri builder encodes state and return as query parameters.
        val uri = Uri.parse(UrlDefaults.baseUrl + "/api/android/google").buildUpon()
            .appendQueryParameter("state", state)
            .appendQueryParameter("return", returnUrl)
            .build()
        ReportLogger.logStep("google sign-in in browser", mapOf("why" to reason))
        // If the tab can't launch, the page goes back to the return path with not_started, while
        // the stored proof stays.
        try {
            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .build()
                .launchUrl(activity, uri)
        } catch (err: Exception) {
            ReportLogger.logError("google sign-in didn't open", err)
            finishWithError(returnUrl, "not_started")
            return
        }
        // Idle is set only after a successful launch, because the browser now owns the flow.
        AppState.signInState.value = IdleState
    }

    @JvmStatic fun finishWithError(path: String, error: String?) {
        AppState.signInState.value = IdleState
        val baseUrl = UrlDefaults.baseUri.toString().trimEnd('/')
        // Only site-relative paths with a single leading slash survive; a full URL, an empty
        // string or "//host/x" becomes /inbox.
        val target = path.takeIf { it.startsWith('/') && !it.startsWith("//") } ?: "/inbox"
        // Example with no error: "/inbox?error=x&tab=2" becomes "/inbox?tab=2", and
        // "/inbox?error=x" becomes "/inbox?" before trimEnd leaves "/inbox".
        val destination = if (error == null) {
            // An earlier error on the return path goes.
            baseUrl + target.replace(Regex("([?&])error=[^&]*&?"), "$1").trimEnd('?', '&')
        } else {
            // Keeps the other query parameters and replaces any earlier error.
            val parts = target.split('?', limit = 2)
            val pathOnly = parts[0]
            // With no query part the list is empty, so "/inbox" plus error not_started yields
            // "/inbox?error=not_started".
            val query = parts.getOrNull(1)
                ?.split('&')
                ?.filter { it.isNotEmpty() && it.substringBefore('=') != "error" }
                .orEmpty()
            // Example: "/inbox?tab=2&error=old" with not_started keeps tab=2 and appends the
            // URL-encoded new error: "/inbox?tab=2&error=not_started".
            baseUrl + pathOnly + "?" + (query + ("error=" + URLEncoder.encode(error, "UTF-8"))).joinToString("&")
        }
        WebViewController.loadHomeUrl(destination)
    }

    @JvmStatic fun markFirstRunDone() {
        // The early return means the preference is written only on the transition from visible to
        // hidden.
        if (!AppState.firstRunVisible.value) return
        AppState.firstRunVisible.value = false
        WebViewController.getAppContext()
            .applicationContext
            .getSharedPreferences("ixvario", 0)
            .edit { putBoolean("firstRunDone", true) }
    }

    fun showError(message: String) {
        // The message goes into the shared sign-in state without reloading the page.
        AppState.signInState.value = SignInError(message)
    }
}
