package com.ixvario.app;

import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.net.ConnectivityManager;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.*;

public class ExploreAppTest extends AppTest {
    @Test
    public void explore() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        System.out.println("EXPLORE net " + cm.getActiveNetwork() + " caps " + cm.getNetworkCapabilities(cm.getActiveNetwork()) + " online " + AppState.online.getValue() + " cbs " + shadowOf(cm).getNetworkCallbacks());
        idle();
        System.out.println("EXPLORE after idle online " + AppState.online.getValue() + " last " + AppUpdater.INSTANCE.getLastCheckTime() + " setup " + PushNotifications.isSetUp + " app " + RuntimeEnvironment.getApplication().getClass());
        launch(new Intent(Intent.ACTION_MAIN));
        Thread.sleep(1500); idle();
        System.out.println("EXPLORE after launch last " + AppUpdater.INSTANCE.getLastCheckTime() + " recv " + server.MailServer.received);
        System.out.println("EXPLORE files " + java.util.Arrays.toString(RuntimeEnvironment.getApplication().getFilesDir().list()) + " " + ReportLogger.reportFile);
    }
}
