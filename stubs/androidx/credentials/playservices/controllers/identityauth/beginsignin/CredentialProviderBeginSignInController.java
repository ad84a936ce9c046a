// Stands in for androidx.credentials:credentials-play-services-auth (no Play services here): the
// synthetic lambda bridges the app's merged credential callbacks call.
package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import kotlin.Unit;

public final class CredentialProviderBeginSignInController {
    public static Object $r8$lambda$OYhwB46TeeE95vp_UZIRG4p_SnE(CredentialProviderBeginSignInController controller) {
        return Unit.INSTANCE;
    }
}
