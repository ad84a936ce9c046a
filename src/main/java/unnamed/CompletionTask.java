/*
 * Delays delivery of an exception to a credential callback. It holds an executor, a
 * CredentialCallback and the exception, and provide passes all three to a static helper on the
 * controller chosen by kind. Kinds 0 to 2 go to the digital-credential, create-restore and
 * get-restore controllers. Any other kind goes to CredentialProviderPlayServicesImpl, with the
 * exception passed first.
 */
package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.util.concurrent.Executor;

public final class CompletionTask implements ValueProvider {
    public final byte kind;
    public final Exception exception;
    public final Executor executor;
    public final CredentialCallback completionSource;

    public CompletionTask(Executor executor, CredentialCallback callback, Exception exc, byte kind) {
        this.kind = kind;
        this.executor = executor;
        this.completionSource = callback;
        this.exception = exc;
    }

    public CompletionTask(Exception exc, Executor executor, CredentialCallback callback) {
        // This overload always sets kind to 3, which selects the
        // CredentialProviderPlayServicesImpl branch.
        this.kind = (byte) 3;
        this.exception = exc;
        this.executor = executor;
        this.completionSource = callback;
    }

    @Override // unnamed.ValueProvider
    public final Object provide() {
        CredentialCallback callback = this.completionSource;
        Executor executor = this.executor;
        Exception exc = this.exception;
        switch (this.kind) {
            case 0:
                return CreateDigitalCredentialController.$r8$lambda$d65dNeHZ_pvudacsyUobMsQHpDY(executor, callback, exc);
            case 1:
                return CredentialProviderCreateRestoreCredentialController.$r8$lambda$UocC3QxRDoycxx6BMp6avlxBbe4(executor, callback, exc);
            case 2:
                return CredentialProviderGetRestoreCredentialController.$r8$lambda$82BNbyG1HnSoswvjbSpH7RSPSSc(executor, callback, exc);
            default:
                return CredentialProviderPlayServicesImpl.$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE(exc, executor, callback);
        }
    }
}
