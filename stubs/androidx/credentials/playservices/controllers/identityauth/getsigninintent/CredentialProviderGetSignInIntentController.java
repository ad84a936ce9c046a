// Stands in for androidx.credentials:credentials-play-services-auth (no Play services here): the
// synthetic lambda bridges the app's merged credential callbacks call.
package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

import kotlin.Unit;

public final class CredentialProviderGetSignInIntentController {
    public static Object $r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw(CredentialProviderGetSignInIntentController controller) {
        return Unit.INSTANCE;
    }

    public static void $r8$lambda$5RPyhB3CzKio_gnyjjM7_vSpksQ(CredentialProviderGetSignInIntentController controller, Object completer) {
    }

    public static void $r8$lambda$kfFPq8IdHBtQMcnAjIoYcEQP6oI(CredentialProviderGetSignInIntentController controller, Object completer) {
    }

    public static void $r8$lambda$75cMnGZobBgp8TqBJX_EmYRaSjg(CredentialProviderGetSignInIntentController controller, Object completer) {
    }
}
