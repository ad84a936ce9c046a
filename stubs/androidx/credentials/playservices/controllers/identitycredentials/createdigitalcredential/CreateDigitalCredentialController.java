// Stands in for androidx.credentials:credentials-play-services-auth (no Play services here): the
// synthetic lambda bridges the app's merged credential callbacks call.
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import java.util.concurrent.Executor;
import kotlin.Unit;
import unnamed.CredentialCallback;

public final class CreateDigitalCredentialController {
    public static Object $r8$lambda$d65dNeHZ_pvudacsyUobMsQHpDY(Executor executor, CredentialCallback callback, Exception exc) {
        executor.execute(() -> callback.n(exc));
        return Unit.INSTANCE;
    }

    public static Object $r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA(CreateDigitalCredentialController controller) {
        return Unit.INSTANCE;
    }
}
