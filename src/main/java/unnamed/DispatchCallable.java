/*
 * Bundles many small deferred tasks into one Callable. The kind byte, fixed at construction, picks
 * a case in call, and payload is cast to the type that case expects. Most cases perform a side
 * effect on the payload and return Unit.INSTANCE. Others compute and return a value, such as a
 * pixel size, a clamped fraction, an input stream or a window size. Several cases share the static
 * notice state held by AppState. Any throwable, including checked ones from I/O, leaves call
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import kotlin.Unit;

public final class DispatchCallable implements Callable {
    /**
     * Selects the case in call; a value outside 0 to 28 falls to the default case, which treats
     * payload as an UpdateRegistry.
     */
    public final byte kind;
    /**
     * Its runtime type must match the type the chosen kind casts to, otherwise call throws
     * ClassCastException.
     */
    public final Object payload;

    public DispatchCallable(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        try {
            NoticeIdle idle = NoticeIdle.INSTANCE;
            // Shared by case 5, where it is a signed-out flag, and case 26, where it is the
            // indicator loop index; case 26 relies on it still being zero.
            int i = 0;
            Unit unit = Unit.INSTANCE;
            // Stays null on the paths in cases 3 and 4 that log a failure, so those paths return
            // null rather than Unit.
            Object result = null;
            switch (this.kind) {
                case 0: {
                    Density density = (Density) this.payload;
                    return Float.valueOf(density.toPx(125.0f));
                }
                case 1: {
                    CancellationHandle handle = (CancellationHandle) this.payload;
                    ShareScopeFactory.release(handle);
                    return unit;
                }
                case 2:
                    return ((ValueSource) this.payload).current();
                case 3: {
                    NoticeResult noticeResult = (NoticeResult) this.payload;
                    // A null result skips the logging and the state update but still returns Unit.
                    if (noticeResult != null) {
                        ReportLogger reportLogger = ReportLogger.INSTANCE;
                        Map m = Collections.singletonMap("from", "welcome");
                        ReportLogger.logStep("share notice closed", m);
                        AppState shareNoticeBus = AppState.INSTANCE;
                        StateHolder state = AppState.notice;
                        NoticeValue noticeValue = (NoticeValue) state.getValue();
                        // The current notice decides the reaction: a NoticeMessage resets the
                        // state to idle, a NoticeText runs the pending action, and an already idle
                        // state needs nothing.
                        if (noticeValue instanceof NoticeMessage) {
                            state.update(null, idle);
                        } else if (noticeValue instanceof NoticeText) {
                            AppState.pendingAction.run();
                        } else if (!StringEquality.matches(noticeValue, idle)) {
                            CoroutineLogger.logFailure();
                            return result;
                        }
                    }
                    result = unit;
                    return result;
                }
                case 4: {
                    // Follows the same flow as case 3 with two differences: the logged source
                    // comes from the result, "sign in" when signIn is set and "ok" otherwise, and
                    // the payload is not checked for null.
                    String str2 = ((NoticeResult) this.payload).signIn ? "sign in" : "ok";
                    ReportLogger reportLogger2 = ReportLogger.INSTANCE;
                    Map m = Collections.singletonMap("from", str2);
                    ReportLogger.logStep("share notice closed", m);
                    AppState shareNoticeBus2 = AppState.INSTANCE;
                    StateHolder state2 = AppState.notice;
                    NoticeValue noticeValue2 = (NoticeValue) state2.getValue();
                    if (noticeValue2 instanceof NoticeMessage) {
                        state2.update(null, idle);
                    } else if (noticeValue2 instanceof NoticeText) {
                        AppState.pendingAction.run();
                    } else if (!StringEquality.matches(noticeValue2, idle)) {
                        CoroutineLogger.logFailure();
                        return result;
                    }
                    result = unit;
                    return result;
                }
                case 5: {
                    AccountState accountState = (AccountState) this.payload;
                    // Initialization runs even when the account state is null; only the logging
                    // and the tap action depend on it.
                    AppState.init();
                    if (accountState != null) {
                        if (accountState == AccountState.SignedOut) {
                            i = 1;
                        }
                        ReportLogger reportLogger3 = ReportLogger.INSTANCE;
                        // The flag is true only for AccountState.SignedOut; any other non-null
                        // state logs false.
                        Map m = Collections.singletonMap("signedOut", i != 0);
                        ReportLogger.logStep("welcome email tapped", m);
                        AppState.emailTapAction.run();
                    }
                    return unit;
                }
                case 6:
                    // Keeps the value in the unit range: 1.4 becomes 1.0 and -0.2 becomes 0.0.
                    return MathUtils.clamp(((FloatHolder) this.payload).value, 0.0f, 1.0f);
                case 7: {
                    ((Indicator) this.payload).state.getClass();
                    throw new ClassCastException();
                }
                case 8:
                    return (CapturedState) this.payload;
                case 9:
                    return (CapturedItem) this.payload;
                case 10: {
                    ViewHolder holder = (ViewHolder) this.payload;
                    // The window-size path below runs only when this check returns true; otherwise
                    // a zero packed size is returned with its dp conversion.
                    boolean unspecified = SizeChecks.check(0L, 0L);
                    View view = holder.view;
                    if (unspecified) {
                        Context context = view.getContext();
                        Context found = null;
                        ContextWrapper wrapper;
                        // Walk the wrapper chain up to the hosting activity, input method service or application.
                        for (Context current = context; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                            if (current instanceof Activity || current instanceof InputMethodService
                                    || current instanceof Application) {
                                found = current;
                                break;
                            }
                            wrapper = (ContextWrapper) current;
                            // Stops on a wrapper whose base context is null, so the loop never
                            // steps into null; found then stays null.
                            if (wrapper.getBaseContext() == null) {
                                break;
                            }
                        }
                        if (found != null) {
                            WindowMetricsSource.INSTANCE.getClass();
                            WindowMetricsDefaults defaults = WindowMetricsDefaults.INSTANCE;
                            Bounds bounds = WindowMetricsDefaults.bounds;
                            bounds.getClass();
                            int intValue = Build.VERSION.SDK_INT;
                            // The metrics calculator is chosen by platform level: one for API 34
                            // and above, one for API 30 to 33, and a fallback below 30.
                            WindowMetricsInfo timeFormatHints = (intValue >= 34 ? Api34MetricsCalculator.INSTANCE
                                    : intValue >= 30 ? Api30MetricsCalculator.INSTANCE
                                    : InboxActionHelper.SECOND_KEY).computeWindowMetrics(found, bounds.spec);
                            int width = timeFormatHints.bounds.rect.width();
                            // Packs the width into the high 32 bits and the height into the low
                            // 32. The mask stops a negative height from sign-extending over the
                            // width. A width of 1080 and a height of 2400 give (1080L << 32) |
                            // 2400.
                            long packedValue = 0xffffffffL & timeFormatHints.bounds.rect.height() | (long) width << 32;
                            long dpSize = DensityFactory.fromContext(found).toDpSize(SizeConversions.toSize(packedValue));
                            return new WindowSize(packedValue, dpSize);
                        }
                        // Without a hosting activity, service or application, the size comes from
                        // the configuration's dp screen size converted to pixels.
                        Configuration configuration = context.getResources().getConfiguration();
                        Density density = DensityFactory.fromContext(context);
                        long dpSize = ShareScopeBuilder.dpSize(configuration.screenWidthDp, configuration.screenHeightDp);
                        long pxSize = density.toPxSize(dpSize);
                        // pxSize holds float bits in each 32-bit half. Each half is turned back
                        // into a float and truncated to int, then repacked with the width high and
                        // the height low.
                        int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                        long packedValue = 0xffffffffL & (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL))
                                | (long) width << 32;
                        return new WindowSize(packedValue, dpSize);
                    }
                    long dpSize = DensityFactory.fromContext(view.getContext()).toDpSize(SizeConversions.toSize(0L));
                    return new WindowSize(0L, dpSize);
                }
                case 11:
                    return CreateDigitalCredentialController.$r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA((CreateDigitalCredentialController) this.payload);
                case 12:
                    return CredentialProviderBeginSignInController.$r8$lambda$OYhwB46TeeE95vp_UZIRG4p_SnE((CredentialProviderBeginSignInController) this.payload);
                case 13:
                    return CredentialProviderCreatePasswordController.$r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o((CredentialProviderCreatePasswordController) this.payload);
                case 14:
                    return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io((CredentialProviderCreatePublicKeyCredentialController) this.payload);
                case 15:
                    return CredentialProviderGetSignInIntentController.$r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw((CredentialProviderGetSignInIntentController) this.payload);
                case 16: {
                    Closeable closeable = (Closeable) this.payload;
                    closeable.close();
                    return unit;
                }
                case 17: {
                    ShareSessionState sessionState = (ShareSessionState) this.payload;
                    // getInputStream can throw a checked IOException, which reaches the caller
                    // through the catch below.
                    InputStream inputStream = ((HttpURLConnection) sessionState.connection).getInputStream();
                    inputStream.getClass();
                    return inputStream;
                }
                case 18: {
                    Cancellable cancellable = (Cancellable) this.payload;
                    cancellable.cancel();
                    return unit;
                }
                case 19: {
                    ContentNode node = (ContentNode) this.payload;
                    return ContentWrappers.wrap(node.content());
                }
                case 20: {
                    ViewRef viewRef = (ViewRef) this.payload;
                    Object systemService = ((View) viewRef.view).getContext().getSystemService("input_method");
                    // Any non-null service is cast directly; a missing service raises a
                    // NullPointerException with a message rather than returning null.
                    if (systemService != null) {
                        return (InputMethodManager) systemService;
                    }
                    throw new NullPointerException("null cannot be cast to non-null type android.view.inputmethod.InputMethodManager");
                }
                case 21: {
                    TreeNode node = (TreeNode) this.payload;
                    NodeDelegate nodeDelegate = node.delegate;
                    // The primary pass is always marked invalid; the secondary pass is marked only
                    // when it is present.
                    nodeDelegate.primary.invalidated = true;
                    SecondaryPass secondary = nodeDelegate.secondary;
                    if (secondary != null) {
                        secondary.invalidated = true;
                    }
                    return unit;
                }
                case 22: {
                    CallbackOwner owner = (CallbackOwner) this.payload;
                    // The callback runs only when suppressed holds false and a callback is set.
                    if (!((Boolean) owner.suppressed.getValue()).booleanValue()) {
                        PendingCallback callback = owner.callback;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                    return unit;
                }
                case 23: {
                    ValueBox box = (ValueBox) this.payload;
                    return ShareScopeBuilder.convert(box.value);
                }
                case 24: {
                    StoreOwner owner = (StoreOwner) this.payload;
                    ManagedValuesStore store = (ManagedValuesStore) owner.holder.store;
                    // A disposed store is never entered; a second entry is reported but the store
                    // is still entered again.
                    if (!store.disposed) {
                        if (store.entered) {
                            ErrorReporter.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.enter();
                        store.entered = true;
                    }
                    return unit;
                }
                case 25: {
                    ActionOwner owner = (ActionOwner) this.payload;
                    owner.action.run();
                    return unit;
                }
                case 26: {
                    NodeInvalidator invalidator = (NodeInvalidator) this.payload;
                    // The flag is cleared before the pending lists are drained, marking that no
                    // drain is outstanding.
                    invalidator.scheduled = false;
                    HashSet handlersToNotify = new HashSet<>();
                    NodeList pendingNodes = invalidator.pendingNodes;
                    if (pendingNodes != null) {
                        Object[] items = pendingNodes.items;
                        int size = pendingNodes.size;
                        for (int index = 0; index < size; index++) {
                            TreeNode node = (TreeNode) items[index];
                            // The keys list is created on first use and read at the same index as
                            // the node it was recorded with.
                            NodeList keys = invalidator.pendingKeys;
                            if (keys == null) {
                                keys = new NodeList();
                                invalidator.pendingKeys = keys;
                            }
                            NodeKey key = (NodeKey) keys.get(index);
                            BaseNode head = node.nodes.head;
                            // Only attached head nodes are notified; detached ones are dropped
                            // along with the rest of the list.
                            if (head.attached) {
                                NodeInvalidator.notifyNode(head, key);
                            }
                        }
                        // Both the node list and its keys are cleared, so the next drain starts
                        // empty and no node is notified twice.
                        pendingNodes.clear();
                        NodeList keys = invalidator.pendingKeys;
                        if (keys != null) {
                            keys.clear();
                        }
                    }
                    NodeList indicators = invalidator.pendingIndicators;
                    if (indicators != null) {
                        Object[] items = indicators.items;
                        int size = indicators.size;
                        // Starts from i, which no earlier step in this case changes, so the loop
                        // covers every indicator from index 0.
                        for (; i < size; i++) {
                            BaseNode indicator = (Indicator) items[i];
                            NodeList keys = invalidator.indicatorKeys;
                            if (keys == null) {
                                keys = new NodeList();
                                invalidator.indicatorKeys = keys;
                            }
                            NodeKey key = (NodeKey) keys.get(i);
                            if (indicator.attached) {
                                NodeInvalidator.notifyNode(indicator, key);
                            }
                        }
                        indicators.clear();
                        NodeList keys = invalidator.indicatorKeys;
                        if (keys != null) {
                            keys.clear();
                        }
                    }
                    for (Indicator indicator : (HashSet<Indicator>) handlersToNotify) {
                        indicator.invalidate();
                    }
                    return unit;
                }
                case 27: {
                    LazyValue lazyValue = (LazyValue) this.payload;
                    // Returns the stored value without computing it; that value must be a
                    // ContentNode or null for the cast to pass.
                    return (ContentNode) lazyValue.value;
                }
                case 28:
                    return ((ValueOwner) this.payload).currentValue();
                default: {
                    UpdateRegistry registry = (UpdateRegistry) this.payload;
                    return new UpdateView(registry);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getInputStream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
