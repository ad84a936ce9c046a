/*
 * The app-wide state every part reads and writes: the page's load state and the flags around it,
 * the in-app notice, sign-in, first run, push and update state, and the action and hook slots.
 * IxvaRioApp installs the hooks and actions; the settings screen and the page bridge trigger the
 * actions; ThemeCheckFunction kind 6 calls the lifecycle and memory hooks and kind 1 the network
 * hooks.
 */
package unnamed;

public final class AppState {
    public static final AppState INSTANCE = new AppState();

    /** A LoadState. */
    public static final StateHolder<Object> pageState = new StateHolder<>(new LoadingState(false));
    public static final StateHolder<Boolean> hasLoadedOnce = new StateHolder<>(false);
    public static final StateHolder<Boolean> reloading = new StateHolder<>(false);
    public static final StateHolder<Object> lastError = new StateHolder<>(null);
    /** Wall-clock milliseconds of the next automatic retry, null when none is scheduled. */
    public static final StateHolder<Long> nextRetryTime = new StateHolder<>(null);
    /** Whether the device has an internet connection, null until first known. */
    public static final StateHolder<Boolean> online = new StateHolder<>(null);
    /** A NoticeValue. */
    public static final StateHolder<Object> notice = new StateHolder<>(NoticeIdle.INSTANCE);
    /** AuthState, IdleState, NoAccountState, SignInError or GoogleMessages. */
    public static final StateHolder<Object> signInState = new StateHolder<>(IdleState.INSTANCE);
    public static final StateHolder<Boolean> signedIn = new StateHolder<>(false);
    public static final StateHolder<Boolean> firstRunVisible = new StateHolder<>(false);
    /** A PushState. */
    public static final StateHolder<Object> pushState = new StateHolder<>(PushState.Unavailable);
    /** UpdateNone, UpdateDownloading, UpdateDownloaded, UpdateInstalling, UpdatePermissionNeeded or UpdateFailed. */
    public static final StateHolder<Object> updateStatus = new StateHolder<>(UpdateNone.INSTANCE);
    public static final StateHolder<Boolean> mailChooserFlag = new StateHolder<>(false);
    public static final StateHolder<Boolean> pendingFlag = new StateHolder<>(false);
    public static final StateHolder<Boolean> appSettingsVisible = new StateHolder<>(false);

    /** Settings actions. */
    public static ValueProvider notificationsOnAction;
    public static ValueProvider androidSettingsAction;
    public static ValueProvider notificationsBackOnAction;
    public static ValueProvider notificationsTestAction;
    public static ValueProvider onPushDisabled;
    public static ValueProvider chooseMailAction;
    public static ValueProvider updateRestartAction;
    /** Run when the user closes a notice that has work under way: the work stops and the notice goes. */
    public static Runnable pendingAction = () -> {
        BackgroundJob job = ShareHandler.shareJob;
        if (job != null) job.cancel(null);
        notice.setValue(NoticeIdle.INSTANCE);
    };
    /** The welcome screen's "continue with email": first run ends and the inbox (or its sign-in) opens. */
    public static Runnable emailTapAction = () -> WebViewController.completeFirstRun("/inbox");

    /** The app came to the foreground / went to the background (argument: the activity). */
    public static Callback onForeground;
    public static Callback onBackground;
    /** Memory is low (argument null) / the system asks to trim memory (argument: the level). */
    public static Callback onLowMemory;
    public static Callback onTrimMemory;
    /** The device got an internet connection (argument TRUE) / lost it (argument FALSE). */
    public static Callback onNetworkChange;
    public static Callback onNetworkLost;

    public static ShareStateHolder activityHandler;
    public static ShareStateHolder activityResultHandler;

    public static void init() {
    }
}
