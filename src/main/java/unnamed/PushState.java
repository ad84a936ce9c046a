/*
 * Where push notifications stand (AppState.pushState): Unavailable without Firebase, Ask while the
 * device does not allow notifications, Waiting until this install's token is registered with the
 * server, On once it is, Off when they were turned off in Android while allowed. It is Unavailable
 * until IxvaRioApp first works it out.
 */
package unnamed;

public enum PushState {
    Unavailable, Ask, Waiting, On, Off
}
