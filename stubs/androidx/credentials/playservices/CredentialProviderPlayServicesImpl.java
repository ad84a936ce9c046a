// Stands in for androidx.credentials:credentials-play-services-auth (no Play services here): the
// synthetic lambda bridges the app's merged credential callbacks call.
package androidx.credentials.playservices;

import java.util.concurrent.Executor;
import kotlin.Unit;
import unnamed.CredentialCallback;

public final class CredentialProviderPlayServicesImpl {
    /** Hands the exception to the callback on its executor. */
    public static Object $r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE(Exception exc, Executor executor, CredentialCallback callback) {
        executor.execute(() -> callback.n(exc));
        return Unit.INSTANCE;
    }
}
