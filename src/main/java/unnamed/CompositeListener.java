/*
 * A listener that wraps another, chosen by kind. Kind 1 (WebViewController.pathFlow) hands the
 * page's path to the wrapped listener first, then follows a shared draft's composer.
 */
package unnamed;

import kotlin.Unit;

public final class CompositeListener implements Callback {
    public final PageListener wrapped;
    public final byte kind;

    public CompositeListener(PageListener wrapped, byte kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
                this.wrapped.invoke(arg);
                // A shared or mailto draft: its composer showing is noted, and once the page
                // leaves the composer (sent or closed) the follow-up hands back to the other app.
                if (ShareHandler.shareSent || ShareHandler.fromMailto) {
                    if (((String) arg).startsWith("/inbox/compose")) {
                        ShareHandler.shareComposerOpen = true;
                        ShareHandler.shareHandled = true;
                    } else if (ShareHandler.shareComposerOpen || ShareHandler.shareHandled) {
                        ShareHandler.shareComposerOpen = false;
                        ShareHandler.fromMailto = false;
                        ShareHandler.shareHandled = false;
                        ShareHandler.followUpJob = CoroutineRunner.launch(ShareHandler.scope, null, new ShareSuspendTask(2, null, (byte) 3), 3);
                    }
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
