/*
 * Initializes process-wide application state once at startup, before any screen runs. It sets up
 * an install identifier, network tracking, a report queue restored from disk, listeners and
 * actions in the shared AppState and WebViewController singletons, the mail notification channel,
 * Firebase, sharing and post-update cleanup. Most helpers are singletons whose application-context
 * field is assigned here before their background work is launched, so the order of steps matters.
 * The last step enqueues a StartupTask.
 */
package com.ixvario.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringUtils;
import unnamed.AppScope;
import unnamed.StartupTask;
import unnamed.TaskRunner;
import unnamed.ShareScopeFactory;
import unnamed.FailureResult;
import unnamed.AppVersionProvider;
import unnamed.UrlDefaults;
import unnamed.Closeables;
import unnamed.IoContext;
import unnamed.PushNotifications;
import unnamed.MethodReference;
import unnamed.WebViewController;
import unnamed.Charsets;
import unnamed.ShareScopeBuilder;
import unnamed.CoroutineRunner;
import unnamed.ReportLogger;
import unnamed.AppState;
import unnamed.CompositeListener;
import unnamed.ReaderUtils;
import unnamed.ShareDispatchers;
import unnamed.ScopeDispatcher;
import unnamed.ThemeCheckFunction;
import unnamed.DefaultLocalProvider;
import unnamed.ShareHandler;
import unnamed.AppStateListener;
import unnamed.Validation;
import unnamed.FirebaseRegistry;
import unnamed.FirebaseOptionsBuilder;
import unnamed.NetworkCallback;
import unnamed.ReportQueue;
import unnamed.ReportEvent;
import unnamed.ContextHolder;
import unnamed.MapEntry;
import unnamed.MapUtils;
import unnamed.AppUpdater;
import unnamed.ShareSuspendTask;
import unnamed.PageListener;
import unnamed.AppStateHandler;
import unnamed.BoundMethodReference;

public final class IxvaRioApp extends Application {
    /**
     * Scope that outlives every screen; network-state updates are launched on it, so it must exist
     * before onCreate runs updateNetworkState.
     */
    public final AppScope scope = ShareScopeFactory.createScope(ShareScopeBuilder.create(ShareDispatchers.createJob(), ScopeDispatcher.instance));

    /**
     * Reads the current default network once and launches a task on the app scope with a flag:
     * true only when an active network exists and reports the internet capability (12,
     * NET_CAPABILITY_INTERNET).
     */
    public static final void updateNetworkState(ConnectivityManager connectivityManager, IxvaRioApp ixvaRioApp) {
        // getNetworkCapabilities returns null when there is no active network, which the null
        // check below turns into false.
        NetworkCapabilities netCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        CoroutineRunner.launch(ixvaRioApp.scope, null, new ThemeCheckFunction(netCapabilities != null && netCapabilities.hasCapability(12), null, (byte) 1), 3);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        URI uri = UrlDefaults.baseUri;
        Context applicationContext = getApplicationContext();
        // Mode 0 is MODE_PRIVATE; the same "ixvario" file is read again later for the update
        // marker.
        SharedPreferences prefs = applicationContext.getSharedPreferences("ixvario", 0);
        String string = prefs.getString("install", null);
        // The install ID is created only on the first launch and then reused, so it stays stable
        // until app data is cleared.
        if (string == null) {
            String installId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("install", installId);
            editor.apply();
            string = installId;
        }
        AppVersionProvider.installId = string;
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        // The network state is computed once here because the callback registered next only
        // reports later changes.
        updateNetworkState(connectivityManager, this);
        connectivityManager.registerDefaultNetworkCallback(new NetworkCallback(connectivityManager, this));
        ReportLogger reportLogger = ReportLogger.INSTANCE;
        // This path must be set before the read below and before any report is written.
        ReportLogger.reportFile = new File(getFilesDir(), "reports.json");
        // A missing or unreadable report file leaves a failure result.
        Object result;
        // Both a failed open and a failed read end in a FailureResult; closeFinally closes the
        // reader and the rethrow reaches the outer catch.
        try {
            InputStreamReader reader = new InputStreamReader(new FileInputStream(ReportLogger.reportFile), Charsets.DEFAULT);
            try {
                result = ReaderUtils.readText(reader);
            } catch (Throwable th) {
                Closeables.closeFinally(reader, th);
                throw th;
            }
            reader.close();
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        // A failure becomes null, so a first run with no file gives an empty queue instead of an
        // error.
        if (result instanceof FailureResult) {
            result = null;
        }
        String json = (String) result;
        ReportQueue queue = new ReportQueue();
        // Parsing is skipped for null or empty text, which leaves the new queue with no events and
        // a dropped count of 0.
        if (json != null && !StringUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // optInt returns 0 when "dropped" is absent.
                queue.dropped = jsonObject.optInt("dropped");
                JSONArray jSONArray = jsonObject.optJSONArray("events");
                if (jSONArray == null) {
                    jSONArray = new JSONArray();
                }
                int length = jSONArray.length();
                int i = 0;
                // getString throws when "level", "name" or "at" is missing. The empty catch then
                // ends the loop, keeping events already added and the dropped count, and skipping
                // the rest.
                while (i < length) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    HashMap hashMap = new HashMap();
                    // "props" is optional; an event without it gets an empty map.
                    JSONObject optJSONObject = jSONObject.optJSONObject("props");
                    if (optJSONObject != null) {
                        Iterator keys = optJSONObject.keys();
                        while (keys.hasNext()) {
                            String string2 = (String) keys.next();
                            hashMap.put(string2, optJSONObject.get(string2));
                        }
                    }
                    ArrayList arrayList = (ArrayList) queue.events;
                    String string3 = jSONObject.getString("level");
                    String string4 = jSONObject.getString("name");
                    String string5 = jSONObject.getString("at");
                    JSONObject optJSONObject2 = jSONObject.optJSONObject("error");
                    arrayList.add(new ReportEvent(string3, string4, string5, hashMap, optJSONObject2));
                    i++;
                }
            } catch (Throwable th) {
            }
        }
        // The queue is published only after parsing, so the task launched next sees the restored
        // events.
        ReportLogger.queue = queue;
        URI uri2 = UrlDefaults.baseUri;
        CoroutineRunner.launch(ReportLogger.scope, null, new ThemeCheckFunction(2, null, (byte) 5), 3);
        ContextHolder contextHolder = ContextHolder.INSTANCE;
        Context applicationContext2 = getApplicationContext();
        ContextHolder.appContext = applicationContext2;
        AppScope appScope = WebViewController.scope;
        Context applicationContext3 = getApplicationContext();
        WebViewController.appContext = applicationContext3;
        // These four AppState hooks are plain assignments; any listener set earlier is replaced.
        AppState.onForeground = new AppStateListener((byte) 3);
        AppState.onBackground = new AppStateListener((byte) 4);
        AppState.onLowMemory = new AppStateListener((byte) 5);
        AppState.onTrimMemory = new AppStateListener((byte) 6);
        CoroutineRunner.launch(WebViewController.scope, null, new ThemeCheckFunction(2, null, (byte) 6), 3);
        PushNotifications pushNotifications = PushNotifications.INSTANCE;
        Context applicationContext4 = getApplicationContext();
        PushNotifications.appContext = applicationContext4;
        Context appContext = PushNotifications.getAppContext();
        // Importance 4 is IMPORTANCE_HIGH, and lockscreen visibility 0 is VISIBILITY_PRIVATE.
        // Creating a channel that already exists with this ID does not create a duplicate.
        NotificationChannel notificationChannel = new NotificationChannel("mail", "New mail", 4);
        notificationChannel.setDescription("A notification for each new message, as you choose in IxvaRio’s Settings.");
        notificationChannel.setShowBadge(true);
        notificationChannel.setLockscreenVisibility(0);
        appContext.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        boolean z = false;
        // Firebase setup is attempted only when this configured ID string is non-empty; otherwise
        // isSetUp stays false.
        if (!StringUtils.isEmpty("YOUR_FIREBASE_APP_ID")) {
            try {
                PushNotifications.getAppContext();
                ArrayList list;
                // The registered instances are copied under the registry lock so the emptiness
                // check works on a stable snapshot.
                synchronized (FirebaseRegistry.lock) {
                    list = new ArrayList<>(FirebaseRegistry.instances.values());
                }
                // Only initialize when no instance has been registered yet.
                if (list.isEmpty()) {
                    // Validation runs before the builder is created, so an empty key throws and is
                    // caught below without reaching init.
                    Validation.requireNotEmpty("YOUR_FIREBASE_APP_ID", "ApplicationId must be set.");
                    Validation.requireNotEmpty("YOUR_FIREBASE_API_KEY", "ApiKey must be set.");
                    FirebaseOptionsBuilder firebaseOptionsBuilder = new FirebaseOptionsBuilder();
                    FirebaseRegistry.init(PushNotifications.getAppContext(), firebaseOptionsBuilder);
                }
                // Reaching this line means either initialization succeeded or an instance was
                // already registered; both count as set up.
                z = true;
            } catch (Exception e) {
                ReportLogger reportLogger2 = ReportLogger.INSTANCE;
                // Any exception is logged and leaves push notifications marked as not set up, so
                // startup continues.
                ReportLogger.logError("firebase didn't start", e);
                z = false;
            }
        }
        PushNotifications.isSetUp = z;
        AppState.notificationsOnAction = new DefaultLocalProvider((byte) 28);
        // These bound references call openSettings and turnBackOn on the PushNotifications
        // singleton when AppState fires them.
        AppState.androidSettingsAction = new BoundMethodReference(0, pushNotifications, PushNotifications.class, "openSettings", "openSettings()V", 0, (byte) 13);
        AppState.notificationsBackOnAction = new BoundMethodReference(0, pushNotifications, PushNotifications.class, "turnBackOn", "turnBackOn()V", 0, (byte) 14);
        AppState.notificationsTestAction = new DefaultLocalProvider((byte) 29);
        AppState.onPushDisabled = new AppStateHandler((byte) 0);
        AppScope appScope2 = WebViewController.scope;
        // Changes to sign-in state and the page shown in the web view go to the PushNotifications
        // singleton.
        WebViewController.signInFlow = new MethodReference(1, pushNotifications, PushNotifications.class, "signedInChanged", "signedInChanged(Z)V", 0, (byte) 4);
        WebViewController.pathFlow = new MethodReference(1, pushNotifications, PushNotifications.class, "pageShown", "pageShown(Ljava/lang/String;)V", 0, (byte) 5);
        PushNotifications.refreshPermissionState(null);
        ShareHandler shareHandler = ShareHandler.INSTANCE;
        Context applicationContext5 = getApplicationContext();
        ShareHandler.appContext = applicationContext5;
        PageListener pageListener = WebViewController.pathFlow;
        // The listener assigned above is wrapped, not replaced, so pathFlow must be set before
        // this line or the wrapper would hold an earlier value.
        WebViewController.pathFlow = new CompositeListener(pageListener, (byte) 1);
        AppState.chooseMailAction = new AppStateHandler((byte) 13);
        AppScope appScope3 = ShareHandler.scope;
        // This share task runs on the IO dispatcher, unlike the tasks above that use each scope's
        // default dispatcher.
        CoroutineRunner.launch(appScope3, IoContext.dispatcher, new ShareSuspendTask(2, null, (byte) 2), 2);
        AppUpdater appUpdater = AppUpdater.INSTANCE;
        Context applicationContext6 = getApplicationContext();
        AppUpdater.appContext = applicationContext6;
        AppState.updateRestartAction = new AppStateHandler((byte) 29);
        AppState.onNetworkChange = new AppStateListener((byte) 0);
        AppState.onNetworkLost = new AppStateListener((byte) 1);
        SharedPreferences sharedPreferences = AppUpdater.appContext.getApplicationContext().getSharedPreferences("ixvario", 0);
        // A value of 0 means no update was pending, because getInt returns 0 when the key is
        // absent.
        int i = sharedPreferences.getInt("updatingFrom", 0);
        if (i != 0) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The marker is removed before the comparison so that the log and cleanup run on only
            // one launch. For example, a stored 41 with versionCode "42" logs once, and the next
            // launch finds 0.
            edit.remove("updatingFrom");
            edit.apply();
            // parseInt throws if versionCode is not a decimal integer. Equal codes mean the update
            // did not change the version, so nothing is logged.
            if (i != Integer.parseInt(AppVersionProvider.versionCode)) {
                ReportLogger.logStep("updated", MapUtils.mapOf(new MapEntry[]{new MapEntry("from", Integer.valueOf(i)), new MapEntry("to", Integer.valueOf(Integer.parseInt(AppVersionProvider.versionCode)))}));
            }
            // listFiles returns null when the updates directory is missing, so the null check
            // skips deletion.
            File[] listFiles = new File(AppUpdater.appContext.getCacheDir(), "updates").listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    file.delete();
                }
            }
        }
        // The startup task is queued only after every singleton above has its context and hooks.
        TaskRunner.instance.queue.enqueue(new StartupTask());
    }
}
