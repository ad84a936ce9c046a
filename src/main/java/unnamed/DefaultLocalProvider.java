/*
 * Acts as one shared provider for many unrelated defaults and settings-screen actions, choosing
 * behaviour by the kind byte. Some kinds return fixed defaults or null. Others throw because a
 * required composition local was never provided. The action kinds log a step through ReportLogger
 * and then fire an AppState action, open a page in the browser or launch work on the push
 * notification scope. Action kinds return Unit.INSTANCE so they still fit the provider signature.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DefaultLocalProvider implements ValueProvider {
    public final byte kind;

    public DefaultLocalProvider(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.ValueProvider
    public final Object provide() {
        // Starts as the empty map used as log detail; kind 23 may replace it with a version entry.
        Map map = MapsKt.emptyMap();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                // If notPresent ever returned, throw null would raise a NullPointerException, so
                // this branch never yields a value.
                CompositionLocalErrors.notPresent("LocalTextToolbar");
                throw null;
            case 2:
                CompositionLocalErrors.notPresent("LocalUriHandler");
                throw null;
            case 3:
                RuntimeChecks.fail("Unexpected call to default provider");
                throw new UnreachableError();
            case 4:
                return Boolean.TRUE;
            case 5:
                return Boolean.FALSE;
            case 6:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 7:
                StaticLocal staticLocal = DefaultValueLocal.LOCAL;
                return DefaultValue.INSTANCE;
            case 8:
                return null;
            case 9:
                return new DimensionValue(48.0f);
            case 10:
                return new IntFlag(3);
            case 11:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12:
                return null;
            case 13:
                return null;
            case 14:
                StaticLocal staticLocal2 = ActionHelperLocal.LOCAL;
                return InboxActionHelper.DEFAULT_FACTORY;
            case 15:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 16:
                return DefaultInstance.INSTANCE;
            case 17:
                // Each call gives a new random UUID, so this default is different every time it is
                // read.
                return UUID.randomUUID();
            case 18:
                ReportLogger reportLogger = ReportLogger.INSTANCE;
                // singletonMap builds an immutable one-entry map that is sent as detail with the
                // logged step.
                Map singletonMap = Collections.singletonMap("from", "app settings");
                singletonMap.getClass();
                ReportLogger.logStep("notifications turn on tapped", singletonMap);
                AppState.notificationsOnAction.provide();
                return unit;
            case 19:
                ReportLogger reportLogger2 = ReportLogger.INSTANCE;
                ReportLogger.logStep("app settings android settings tapped", map);
                AppState.androidSettingsAction.provide();
                return unit;
            case 20:
                ReportLogger reportLogger3 = ReportLogger.INSTANCE;
                ReportLogger.logStep("notifications turn back on tapped", map);
                AppState.notificationsBackOnAction.provide();
                return unit;
            case 21:
                ReportLogger reportLogger4 = ReportLogger.INSTANCE;
                ReportLogger.logStep("notifications test tapped", map);
                AppState.notificationsTestAction.provide();
                return unit;
            case 22:
                ReportLogger reportLogger5 = ReportLogger.INSTANCE;
                ReportLogger.logStep("app settings choose mail tapped", map);
                AppState appState = AppState.INSTANCE;
                Scheduler scheduler = AppState.mailChooserFlag;
                Boolean bool = Boolean.FALSE;
                scheduler.getClass();
                // The mail chooser flag is set to false through update before the choose-mail
                // action is triggered.
                scheduler.update(null, bool);
                AppState.chooseMailAction.provide();
                return unit;
            case 23:
                // The status can hold any value. Only an UpdateInfo supplies a version, and
                // without one the step is logged with the empty map.
                Object obj = AppState.updateStatus.status.getValue();
                String str = null;
                UpdateInfo updateInfo = obj instanceof UpdateInfo ? (UpdateInfo) obj : null;
                if (updateInfo != null) {
                    str = updateInfo.version;
                }
                ReportLogger reportLogger6 = ReportLogger.INSTANCE;
                if (str != null) {
                    map = Collections.singletonMap("version", str);
                    map.getClass();
                }
                ReportLogger.logStep("update restart tapped", map);
                AppState.updateRestartAction.provide();
                return unit;
            case 24:
                return unit;
            case 25:
                ReportLogger reportLogger7 = ReportLogger.INSTANCE;
                ReportLogger.logStep("app settings help center tapped", map);
                WebViewController.openInBrowser("https://mailapp.example/help/android-app");
                // Unlike the branches around it, this one breaks out of the switch and reaches the
                // same return of unit at the end.
                break;
            case 26:
                WebViewController.openInBrowser("https://mailapp.example/privacy");
                return unit;
            case 27:
                // Creates a scope and cancels it at once, so this default is a scope that is
                // already cancelled.
                AppScope scope = ShareScopeFactory.create(EmptyCoroutineContext.INSTANCE);
                ShareScopeFactory.cancel(scope, null);
                return scope;
            case 28:
                Scheduler scheduler2 = AppState.pendingFlag;
                Boolean bool2 = Boolean.FALSE;
                scheduler2.getClass();
                // Clears the pending flag to false, then launches a ThemeCheckFunction on the push
                // notification scope; the default branch launches the same type with another kind
                // byte.
                scheduler2.update(null, bool2);
                Launcher.launch(PushNotifications.scope, null, new ThemeCheckFunction(2, null, (byte) 2), 3);
                return unit;
            default:
                Launcher.launch(PushNotifications.scope, null, new ThemeCheckFunction(2, null, (byte) 3), 3);
                return unit;
        }
        return unit;
    }
}
