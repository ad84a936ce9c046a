/*
 * Run on each return to the app while signed in: with push On, registers the current token again so
 * the server's record of this install stays current.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SignInFlow(arity: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (PushNotifications.isSetUp && AppState.pushState.value == PushState.On) {
            return TokenRegistrationCoroutine(FirebaseRegistry.token(PushNotifications.getAppContext()), null, 2).invoke(scope)
        }
        return Unit
    }
}
