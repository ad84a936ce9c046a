/*
 * The Compose overlay above the WebView (mainContent, given to MainActivity's ComposeHost), built
 * from InboxComponents. It shows what AppState holds: the first-run welcome, a cover with try again
 * while the page is offline, failed or slow to load, the current notice, the app settings panel
 * with the actions of DefaultLocalProvider kinds 18-26, the update prompt and a Google sign-in
 * error. Every flow it reads composes it again when it changes. Kind 0 is the content; kinds 1-4 are
 * its own button actions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class does both jobs, and the kind byte decides which invoke is meant. Each button gets a
 * fresh AppContent built during composition, and only its no-argument invoke runs when it is
 * tapped.
 */
public final class AppContent implements Function2<Object, Object, Object>, Function0<Object> {
    /**
     * The key 1862915741 given here is the same key that invoke opens its outer group with through
     * composer.W.
     */
    public static final ComposableLambda mainContent = new ComposableLambda(1862915741, new AppContent((byte) 0));
    public final byte kind;

    public AppContent(byte kind) {
        this.kind = kind;
    }

    // Try again, continue with Google (through the activity's sign-in hook), close the settings,
    // close a sign-in error.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 3 (Done) goes to the default branch, as does any kind other than 1, 2 and 4, and
        // that branch hides the settings panel.
        switch (this.kind) {
            case 1:
                WebViewController.retryLoad(true);
                break;
            case 2:
                WebViewController.errorFlow.invoke(null);
                break;
            case 4:
                // Going back to IdleState removes the error block, which shows only for
                // SignInError or NoAccountState.
                AppState.signInState.setValue(IdleState.INSTANCE);
                break;
            default:
                AppState.appSettingsVisible.setValue(false);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        composer.W(1862915741);
        // These seven flows are read before any block is drawn, so a change in any of them
        // composes the content again. reloading, nextRetryTime, pushState and mailChooserFlag are
        // read only inside their own blocks, so they are read only while that block shows.
        boolean firstRun = (Boolean) composer.read(AppState.firstRunVisible);
        boolean signedIn = (Boolean) composer.read(AppState.signedIn);
        Object page = composer.read(AppState.pageState);
        Object notice = composer.read(AppState.notice);
        Object update = composer.read(AppState.updateStatus);
        boolean settings = (Boolean) composer.read(AppState.appSettingsVisible);
        Object signIn = composer.read(AppState.signInState);
        // Each block sits in its own group, opened with V(n) and closed with p(false). The group
        // is opened and closed even when its condition is false.
        composer.V(1);
        if (firstRun) {
            InboxComponents.BrandHeader(null, composer, 0, 1);
            InboxComponents.StyledText("Your business mail, with notifications and sharing from any app.", null, null,
                    composer, 0, 6);
            InboxComponents.InboxScreen(null, composer, 0);
            InboxComponents.MessagePreviews(null, composer, 0);
            InboxComponents.ActionButton("Continue with Google", new AppContent((byte) 2), null, true, false, composer, 0, 24);
            // The email button passes the signed-in state along as an AccountState, which
            // DispatchCallable kind 5 logs.
            InboxComponents.TextButton("Continue with email",
                    new DispatchCallable(signedIn ? AccountState.SignedIn : AccountState.SignedOut, (byte) 5), null, true,
                    false, null, composer, 0, 60);
        }
        composer.p(false);
        composer.V(2);
        // slow is true only for a LoadingState marked slow, so an ordinary load shows no cover.
        boolean slow = page instanceof LoadingState && ((LoadingState) page).slow;
        // The cover is held back while the welcome shows, so the two never draw together.
        if (!firstRun && (page instanceof OfflineState || page instanceof ErrorState || slow)) {
            boolean reloading = (Boolean) composer.read(AppState.reloading);
            Long retryAt = (Long) composer.read(AppState.nextRetryTime);
            // The defaults are the slow-load text. An ErrorState brings its own title and detail,
            // and offline has its own text.
            String title = "Still loading…";
            String text = "The page is taking longer than usual.";
            if (page instanceof ErrorState) {
                title = ((ErrorState) page).title;
                text = ((ErrorState) page).detail;
            } else if (page instanceof OfflineState) {
                title = "You're offline";
                text = retryAt == null ? "Check your connection and try again."
                        : "Trying again in " + Math.max(1L, (retryAt - System.currentTimeMillis() + 999L) / 1000L) + " s.";
            }
            InboxComponents.AppLogo(56.0F, null, false, composer, 0, 4);
            InboxComponents.StyledText(title, null, AppTypography.e, composer, 0, 2);
            InboxComponents.StyledText(text, null, null, composer, 0, 6);
            // The ring shows during a reload or a slow load, but not for a plain offline or error
            // cover that is idle.
            spinner(composer, reloading || slow);
            // Try again is disabled while reloading is true, so another retry can't start until
            // the current one ends.
            InboxComponents.ActionButton("Try again", new AppContent((byte) 1), null, !reloading, false, composer, 0, 16);
        }
        composer.p(false);
        composer.V(3);
        if (settings) {
            Object push = composer.read(AppState.pushState);
            boolean chooseMail = (Boolean) composer.read(AppState.mailChooserFlag);
            InboxComponents.StyledText("App settings", null, AppTypography.e, composer, 0, 2);
            // Only On and Waiting have their own text and badge. Every other PushState, Ask and
            // Unavailable included, shows as Notifications off.
            InboxComponents.StatusBadge(push == PushState.On ? "Notifications on" : push == PushState.Waiting
                    ? "Notifications starting" : "Notifications off", push == PushState.On ? BadgeStatus.On
                    : push == PushState.Waiting ? BadgeStatus.Waiting : BadgeStatus.Off, null, composer, 0);
            // Only one push row shows. Ask offers turning notifications on and Off offers turning
            // them back on. Unavailable shows no buttons, and any other state, such as On or
            // Waiting, gets the test and Android settings buttons.
            if (push == PushState.Ask) {
                InboxComponents.ActionButton("Turn on notifications", new DefaultLocalProvider((byte) 18), null, true, false,
                        composer, 0, 24);
            } else if (push == PushState.Off) {
                InboxComponents.ActionButton("Turn notifications back on", new DefaultLocalProvider((byte) 20), null, true,
                        false, composer, 0, 24);
            } else if (push != PushState.Unavailable) {
                InboxComponents.TextButton("Send a test notification", new DefaultLocalProvider((byte) 21), null, true, false,
                        null, composer, 0, 60);
                InboxComponents.TextButton("Android settings", new DefaultLocalProvider((byte) 19), null, true, false, null,
                        composer, 0, 60);
            }
            if (chooseMail) {
                InboxComponents.TextButton("Choose mail app", new DefaultLocalProvider((byte) 22), null, true, false, null,
                        composer, 0, 60);
            }
            // Inside settings, Restart to update appears only for UpdateDownloaded. The separate
            // update prompt also offers it for UpdatePermissionNeeded.
            if (update instanceof UpdateDownloaded) {
                InboxComponents.ActionButton("Restart to update", new DefaultLocalProvider((byte) 23), null, true, false,
                        composer, 0, 24);
            }
            InboxComponents.IconActionButton("Help center", new DefaultLocalProvider((byte) 25), null, true, composer, 0, 8);
            InboxComponents.IconActionButton("Privacy policy", new DefaultLocalProvider((byte) 26), null, true, composer, 0, 8);
            // Done uses kind 3, which reaches the default branch of the no-argument invoke and
            // hides this panel.
            InboxComponents.TextButton("Done", new AppContent((byte) 3), null, true, true, null, composer, 0, 44);
        }
        composer.p(false);
        composer.V(4);
        // NoticeIdle, and any notice that is neither NoticeText nor NoticeMessage, draws nothing
        // here.
        if (notice instanceof NoticeText || notice instanceof NoticeMessage) {
            // Notices closed over the welcome screen go through kind 3, the others through kind 4.
            byte close = firstRun ? (byte) 3 : (byte) 4;
            // A NoticeText is work under way, with a spinner and Cancel. A NoticeMessage is a
            // finished message, with OK.
            boolean working = notice instanceof NoticeText;
            spinner(composer, working);
            InboxComponents.StyledText(working ? ((NoticeText) notice).text : ((NoticeMessage) notice).text, null, null,
                    composer, 0, 6);
            // Both buttons hand DispatchCallable a NoticeResult along with the close kind. It
            // carries false for Cancel or OK and true for Sign in.
            InboxComponents.ActionButton(working ? "Cancel" : "OK", new DispatchCallable(new NoticeResult(false), close),
                    null, true, true, composer, 0, 8);
            // Sign in shows only under a finished message, and only when the user is signed out.
            if (!working && !signedIn) {
                InboxComponents.TextButton("Sign in", new DispatchCallable(new NoticeResult(true), close), null, true, true,
                        null, composer, 0, 44);
            }
        }
        composer.p(false);
        composer.V(5);
        // The update prompt is held back while settings is open, because that panel shows its own
        // restart button. UpdateNone and UpdateInstalling draw nothing.
        if (!settings && (update instanceof UpdateDownloaded || update instanceof UpdatePermissionNeeded
                || update instanceof UpdateDownloading || update instanceof UpdateFailed)) {
            spinner(composer, update instanceof UpdateDownloading);
            // The last branch of this text choice can only be UpdatePermissionNeeded, since it is
            // the one type left once Downloading, Failed and Downloaded are ruled out.
            InboxComponents.StyledText(update instanceof UpdateDownloading ? "Downloading an update…"
                    : update instanceof UpdateFailed ? ((UpdateFailed) update).message
                    : update instanceof UpdateDownloaded ? "An update is ready." : "Allow installs from IxvaRio to update.",
                    null, null, composer, 0, 6);
            // UpdateDownloaded and UpdatePermissionNeeded get the restart button, while
            // Downloading and Failed show text only.
            if (update instanceof UpdateDownloaded || update instanceof UpdatePermissionNeeded) {
                InboxComponents.ActionButton("Restart to update", new DefaultLocalProvider((byte) 23), null, true, true,
                        composer, 0, 8);
            }
        }
        composer.p(false);
        composer.V(7);
        // A SignInError shows its own message and NoAccountState shows fixed advice. OK uses kind
        // 4, which sets signInState back to IdleState.
        if (signIn instanceof SignInError || signIn == NoAccountState.INSTANCE) {
            InboxComponents.StyledText(signIn instanceof SignInError ? ((SignInError) signIn).message
                    : "No Google account is on this device. Add one in Android settings, or sign in with your email.",
                    null, null, composer, 0, 6);
            InboxComponents.ActionButton("OK", new AppContent((byte) 4), null, true, true, composer, 0, 8);
        }
        composer.p(false);
        // r() closes the outer group that W opened at the top of invoke.
        composer.r();
        return Unit.INSTANCE;
    }

    /**
     * spinner opens group 6 whether or not the ring is drawn. That lets the cover, notice and
     * update blocks each call it inside their own group.
     */
    private static void spinner(Composer composer, boolean shown) {
        composer.V(6);
        if (shown) {
            InboxComponents.LoadingRing(null, 0.0F, 0L, composer, 0, 7);
        }
        composer.p(false);
    }
}
