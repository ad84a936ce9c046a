/*
 * Bundles several small behaviours behind one class, where the type byte picks what get,
 * currentTime and toString return, while the other interface methods answer the same way for every
 * instance. get either wraps a single-thread executor or builds a SchedulerConfig from a priority-to-ConfigValue
 * map, and l turns install result codes into log lines. The companion turns throwables and log
 * entries into length-capped JSON, and it runs a credential request by choosing a provider and
 * handing it a callback and a cancellation signal.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.CancellationSignal
import android.os.SystemClock
import android.util.Log
import android.view.View
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executors
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ProfileInstallerHelper(
    // Selects which of the merged behaviours this instance provides.
    @JvmField val type: Byte
) : ViewModelFactory,
    FlagProvider,
    PriorityProvider,
    ProfileWriter,
    VersionProvider,
    ExtraSelector,
    ConfigSupplier,
    ScreenLocator {
    /**
     * The source argument is ignored, and the instance always gets type 11.
     */
    constructor(source: ProfileSource) : this(11)

    /**
     * With type 7 the result is a SafeLoggingExecutor around a new single-thread executor. Every other type builds
     * the priority config below, using a fresh instance of type 29 as its clock.
     */
    override fun get(): Any? = when(type.toInt()) {
        7 -> SafeLoggingExecutor(Executors.newSingleThreadExecutor())
        else -> {
            val clock = ProfileInstallerHelper(29.toByte())
            val map = HashMap<Priority, ConfigValue>()
            val flags: Set<SchedulerFlag>? = Collections.emptySet()
            var config: SchedulerConfig? = null
            if (flags != null) {
                // DEFAULT and HIGHEST share the empty flag set and differ only in their first
                // value, 30000 against 1000, while VERY_LOW carries a set holding only
                // DEVICE_IDLE.
                map[Priority.DEFAULT] = ConfigValue(30000L, 86400000L, flags)
                if (flags != null) {
                    map[Priority.HIGHEST] = ConfigValue(1000L, 86400000L, flags)
                    if (flags != null) {
                        val idleFlags: Set<SchedulerFlag>? =
                            Collections.unmodifiableSet(HashSet(Arrays.asList(SchedulerFlag.DEVICE_IDLE)))
                        if (idleFlags != null) {
                            map[Priority.VERY_LOW] = ConfigValue(86400000L, 86400000L, idleFlags)
                            // Every priority needs its own entry before the config is built.
                            if (map.keys.size >= Priority.values().size) {
                                HashMap<Any?, Any?>()
                                config = SchedulerConfig(clock, map)
                            } else {
                                // If Priority gains a value that has no entry here, this branch is
                                // taken and get returns null.
                                error("Not all priorities have been configured")
                            }
                        } else {
                            throw NullPointerException("Null flags")
                        }
                    } else {
                        throw NullPointerException("Null flags")
                    }
                } else {
                    throw NullPointerException("Null flags")
                }
            } else {
                throw NullPointerException("Null flags")
            }
            config
        }
    }
    /**
     * Type 26 reads the monotonic time since boot, which does not move with wall-clock changes.
     * Every other type returns epoch milliseconds.
     */
    fun currentTime(): Long = when(type.toInt()) {
        26 -> SystemClock.elapsedRealtime()
        else -> System.currentTimeMillis()
    }
    /**
     * Fills rect with the whole display size taken from the view's resources. The rect always
     * starts at 0,0, wherever the view sits on screen.
     */
    fun getDisplayBounds(view: View, rect: Rect) {
        with(view.resources.displayMetrics) {
            rect.set(
                0,
                0,
                widthPixels,
                heightPixels
            )
        }
    }
    override fun e(): Int = 8
    override fun f(node: UiNode): Boolean = BackgroundModifier.G(DefaultViewModelFactory.e(ShapeAndAlpha.I(node), false))
    override fun h(clazz: Class<*>, extras: CreationExtras): ViewModel = c(clazz)
    /**
     * Ignores l and the first two contacts and always returns spaceContact, unlike n below, which
     * picks one by sign.
     */
    override fun k(l: Long, startContact: ExtraValue, responseContact: ExtraValue, spaceContact: ExtraValue): ExtraValue = spaceContact
    /**
     * True when v() returns null or its i flag is false, so a missing value counts the same as
     * false.
     */
    override fun r(node: LayoutNode): Boolean = !(node.v()?.i ?: false)
    override fun c(clazz: Class<*>): ViewModel = DefaultViewModelFactory.l(clazz)
    override fun j() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }
    override fun m(): Int = 0
    override fun i(
        node: LayoutNode,
        size: Long,
        hitResult: HitTestResult,
        mode: Int,
        enqueue: Boolean
    ) {
        // R0 turns size into a position, and a1 receives it with SemanticsHitTestSource.e0 and a fixed 1. The mode
        // argument is not passed on.
        val position = node.J.d.R0(size)
        node.J.d.a1(
            SemanticsHitTestSource.e0,
            position,
            hitResult,
            1,
            enqueue
        )
    }
    override fun d(node: UiNode): Boolean = false
    /**
     * Codes not in 1 to 8, 10 or 11 (9 included) produce an empty message. For 6, 7 and 8, o is
     * cast to Throwable, so it must be null or a Throwable there. For all other codes o is
     * ignored.
     */
    override fun l(i: Int, o: Any?) {
        val message = when(i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only the failure results carry a throwable and are logged as errors.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, o as Throwable?)
    }
    override fun toString(): String = when(type.toInt()) {
        0 -> "Empty"
        // The hash code is printed in hex, so a hash of 255 gives CreationExtras.Key@ff, followed
        // by what c() returns for ExtrasKeyType in angle brackets.
        20 -> "CreationExtras.Key@${hashCode().toString(16)}<${Reflection.a(ExtrasKeyType::class.java).c()}>"
        22 -> "SharingStarted.Lazily"
        else -> super.toString()
    }
    override fun g(): Int = 0
    /**
     * Zero counts as non-negative, so l = 0 returns responseContact and only l = -1 or lower gets
     * startContact.
     */
    override fun n(l: Long, startContact: ExtraValue, responseContact: ExtraValue, spaceContact: ExtraValue): ExtraValue = when {
        l < 0 -> startContact
        else -> responseContact
    }
    override fun q(hitResult: HitTestResult, node: LayoutNode): Boolean = false
    /**
     * Unwraps modelClass.f and takes the same path as h, which drops extras and reaches DefaultViewModelFactory.l
     * through c.
     */
    override fun o(modelClass: JavaKClass, extras: CreationExtras): ViewModel = h(modelClass.f, extras)

    // Runs every collected action, rethrowing the first failure with the later ones suppressed.
    suspend fun collectAndRun(list: List<*>, t: InitializerApi) {
        val collected = ArrayList<suspend () -> Unit>()
        // collected goes to MigrationStep and t.a before the loop. Only the actions it holds once t.a
        // returns are run, in list order.
        t.a(MigrationStep(list, collected, null, 0.toByte()))
        var failure: Throwable? = null
        for (action in collected) {
            try {
                action()
            } catch (e: Throwable) {
                // If the first and third actions throw, the second still runs, the third's
                // throwable is added to the first as suppressed, and the first is thrown at the end.
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        failure?.let { throw it }
    }

    companion object {
        @JvmField
        var instance: ProfileInstallerHelper? = null

        /**
         * Every text field is capped through StringUtils.truncate. code is always 0, and message
         * falls back to toString when the throwable has no message.
         */
        @JvmStatic
        fun throwableToJson(e: Throwable): JSONObject = JSONObject()
            .put("domain", StringUtils.truncate(200, e.javaClass.name))
            .put("code", 0)
            .put(
                "message",
                StringUtils.truncate(1000,
                    e.message ?: e.toString()
                )
            )
            .put(
                "stack",
                StringUtils.truncate(4000,
                    e.stackTrace.let {
                        // Keeps at most the first 30 frames. A 45-frame trace yields frames 0 to
                        // 29, which are then joined by newlines, and the joined text is capped at
                        // 4000 characters.
                        if (30 >= it.size) it.asList() else it.copyOfRange(0, 30).asList()
                    }.joinToString(separator = "\n") { it.toString() })
            ).apply {
                // underlying is written only when a cause exists, and it holds just the cause's
                // toString, not the cause's stack.
                e.cause?.let {
                    put(
                        "underlying",
                        StringUtils.truncate(1000,
                            it.toString()
                        )
                    )
                }
            }

        /**
         * Only the first 20 props survive, taken in the map's iteration order. Keys are cut to 40
         * characters and String values to 300, while other values go in unchanged.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun logEntryToJson(logEntry: ReportEvent): JSONObject {
            val props = JSONObject()
            logEntry.props.entries.take(20).forEach {
                // Two keys that share their first 40 characters become one key, and JSONObject.put
                // keeps the later value.
                props.put(
                    StringUtils.truncate(40, it.key),
                    when(val value = it.value) {
                        is String -> StringUtils.truncate(300, value)
                        else -> value
                    }
                )
            }
            return JSONObject()
                .put("level", logEntry.level)
                .put(
                    "name",
                    StringUtils.truncate(80,
                        logEntry.name
                    )
                )
                .put("at", logEntry.at)
                .put("props", props).apply {
                    // When the entry has no error, the error key is left out rather than written
                    // as null.
                    logEntry.error?.let {
                        put("error", it)
                    }
                }
        }

        /**
         * The request runs inside a CancellableContinuation built from the continuation. canceller is registered with
         * it through w, the same signal goes to the provider, and the provider's outcome comes
         * back through callback.
         */
        @JvmStatic
        suspend fun getCredential(
            helper: ProfileInstallerHelper,
            activity: Activity,
            request: CredentialRequest
        ): CredentialResponse = suspendCoroutineUninterceptedOrReturn { continuation -> CancellableContinuation(1, continuation.intercepted()).apply {
            u()
            val canceller = CancellationSignal()
            w(CancelOnCancellation(canceller, 3.toByte()))
            val callback: ContinuationCallback = ContinuationCallback(this, 5.toByte())
            val activityWrapper = DirectExecutor()
            val provider: CredentialProvider? = CredentialProviderFactory(activity, 4.toByte()).run {
                if ((request as Any) !== "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
                    for (option in request.a) { }
                    val context = g as Activity
                    // TV and automotive devices skip the framework check and take m() from the CredentialProviderFactory
                    // wrapper directly.
                    if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
                        && !context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)
                    ) {
                        val sdk = Build.VERSION.SDK_INT
                        var found: CredentialProvider? = null
                        // Newer devices prefer the framework provider, falling back to the factory's one.
                        if (sdk >= 34) {
                            val framework = FrameworkCredentialProvider(context)
                            // On SDK 34 and above, a framework provider that is not available on
                            // the device leaves found null, so m() is used instead.
                            if (framework.isAvailableOnDevice()) {
                                found = framework
                            }
                            if (found == null) {
                                found = m()
                            }
                        } else if (sdk <= 33) {
                            found = m()
                        }
                        found
                    } else {
                        m()
                    }
                } else {
                    m()
                }
            }
            when(provider) {
                // With no provider, the failure is delivered through callback as a
                // MissingCredentialException instead of being thrown.
                null -> callback.n(
                    MissingCredentialException(
                        "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"
                    )
                )
                else -> provider.onGetCredential(
                    activity,
                    request,
                    canceller,
                    activityWrapper,
                    callback
                )
            }
        }.s() }
    }
}
