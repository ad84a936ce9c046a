/*
 * Told by Android about changes of the default network; each one recomputes the network state
 * through IxvaRioApp.updateNetworkState.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.ixvario.app.IxvaRioApp;

/**
 * The manager and the app are saved at construction and passed to each callback, so every event
 * recomputes the state from them.
 */
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;
    public final IxvaRioApp app;

    public NetworkCallback(ConnectivityManager connectivityManager, IxvaRioApp app) {
        this.connectivityManager = connectivityManager;
        this.app = app;
    }

    @Override
    public final void onAvailable(Network network) {
        // The Network argument is not read; the state comes from connectivityManager instead.
        IxvaRioApp.updateNetworkState(this.connectivityManager, this.app);
    }

    @Override
    public final void onLost(Network network) {
        IxvaRioApp.updateNetworkState(this.connectivityManager, this.app);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // A capability change is handled the same as a network arriving or being lost.
        IxvaRioApp.updateNetworkState(this.connectivityManager, this.app);
    }
}
