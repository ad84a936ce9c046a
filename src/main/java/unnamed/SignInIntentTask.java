/*
 * Runs one of three static methods on CredentialProviderGetSignInIntentController, chosen by kind.
 * Each receives the controller and the result callback captured at construction. Kinds 0 and 1
 * have their own method, and any other kind uses the third. Nothing is returned, so any outcome is
 * passed on only through those static methods.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

public final class SignInIntentTask implements Runnable {
    public final byte kind;
    public final CredentialProviderGetSignInIntentController controller;
    public final ResultCallback completer;

    public SignInIntentTask(CredentialProviderGetSignInIntentController controller, ResultCallback completer, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.completer = completer;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ResultCallback completer = this.completer;
        CredentialProviderGetSignInIntentController controller = this.controller;
        switch (kind) {
            case 0:
                CredentialProviderGetSignInIntentController.$r8$lambda$5RPyhB3CzKio_gnyjjM7_vSpksQ(controller, completer);
                return;
            case 1:
                CredentialProviderGetSignInIntentController.$r8$lambda$kfFPq8IdHBtQMcnAjIoYcEQP6oI(controller, completer);
                return;
            default:
                CredentialProviderGetSignInIntentController.$r8$lambda$75cMnGZobBgp8TqBJX_EmYRaSjg(controller, completer);
        }
    }
}
