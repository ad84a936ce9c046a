// Stands in for androidx.credentials:credentials-play-services-auth (no Play services here): the
// synthetic lambda bridges the app's merged credential callbacks call.
package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential;

import kotlin.Unit;

public final class CredentialProviderCreatePublicKeyCredentialController {
    public static Object $r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io(CredentialProviderCreatePublicKeyCredentialController controller) {
        return Unit.INSTANCE;
    }
}
