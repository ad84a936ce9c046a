/*
 * Where push notifications stand (AppState.pushState): Unavailable without Firebase, Ask while the
 * device does not allow notifications, Waiting until this install's token is registered with the
 * server, On once it is, Off when turned off in the app.
 */
package unnamed;

public enum PushState {
    Unavailable, Ask, Waiting, On, Off
}
