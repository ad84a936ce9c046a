/*
 * The values of AppState.signInState: a sign-in under way (with the chosen account, once known),
 * idle, no Google account on the device, or a sign-in error shown to the user. The page-load
 * ErrorState is a different thing.
 */
package unnamed

class AuthState(@JvmField val id: String?)

object IdleState

object NoAccountState

class SignInError(@JvmField val message: String)
