// Stands in for androidx.credentials:credentials-play-services-auth (no Play services here): the
// synthetic lambda bridges the app's merged credential callbacks call.
package androidx.credentials.playservices.controllers.blockstore.createrestorecredential;

import java.util.concurrent.Executor;
import kotlin.Unit;
import unnamed.CredentialCallback;

public final class CredentialProviderCreateRestoreCredentialController {
    public static Object $r8$lambda$UocC3QxRDoycxx6BMp6avlxBbe4(Executor executor, CredentialCallback callback, Exception exc) {
        executor.execute(() -> callback.n(exc));
        return Unit.INSTANCE;
    }
}
