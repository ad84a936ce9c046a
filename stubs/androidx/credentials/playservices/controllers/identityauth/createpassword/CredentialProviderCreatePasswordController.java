// Stands in for androidx.credentials:credentials-play-services-auth (no Play services here): the
// synthetic lambda bridges the app's merged credential callbacks call.
package androidx.credentials.playservices.controllers.identityauth.createpassword;

import kotlin.Unit;

public final class CredentialProviderCreatePasswordController {
    public static Object $r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o(CredentialProviderCreatePasswordController controller) {
        return Unit.INSTANCE;
    }
}
