/*
 * The sign-in state (AppState.signInState) while the page finishes a Google sign-in handed back
 * from the browser.
 */
package unnamed

object GoogleMessages
