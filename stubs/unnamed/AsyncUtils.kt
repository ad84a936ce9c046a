/*
 * Stands in for kotlinx.coroutines' delay under the renamed name AsyncUtils (delayMillis), and for
 * googleid's ID-token parsing (parseGoogleIdToken).
 */
package unnamed

import kotlinx.coroutines.delay

object AsyncUtils {
    suspend fun delayMillis(millis: Long) = delay(millis)

    /** googleid's GoogleIdTokenCredential.createFrom: CredentialFailure when data holds no ID token. */
    fun parseGoogleIdToken(data: android.os.Bundle): GoogleIdCredential =
        if (data.getString("idToken").isNullOrEmpty()) throw CredentialFailure("no Google ID token")
        else GoogleIdCredential(GoogleIdCredential.TYPE, data)
}
