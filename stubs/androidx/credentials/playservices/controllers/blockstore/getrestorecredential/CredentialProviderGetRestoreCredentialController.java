// Stands in for androidx.credentials:credentials-play-services-auth (no Play services here): the
// synthetic lambda bridges the app's merged credential callbacks call.
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential;

import java.util.concurrent.Executor;
import kotlin.Unit;
import unnamed.CredentialCallback;

public final class CredentialProviderGetRestoreCredentialController {
    public static Object $r8$lambda$82BNbyG1HnSoswvjbSpH7RSPSSc(Executor executor, CredentialCallback callback, Exception exc) {
        executor.execute(() -> callback.n(exc));
        return Unit.INSTANCE;
    }
}
