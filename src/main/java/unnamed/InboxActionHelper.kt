/*
 * Handles notification quick actions and replies by posting JSON to the app's API, and shows a
 * local notification describing any request that fails. sendNotificationAction and sendReply build
 * their payloads and go through postApiRequest; on any exception they log details from
 * buildErrorParams and pass the outcome to postActionNotification. The same class also serves
 * executor components, window metrics and bounds, paragraph ranges, preference reading and
 * writing, component registration, drawing and WebView messages. The companion's shared instances
 * differ only in typeCode, which a few methods branch on. The only state written across calls is
 * the cached user agent in UserAgentCache.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.google.firebase.components.ComponentRegistrar
import java.io.FileInputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONObject

/**
 * Sends notification actions and replies in the background; the shared instances
 * below serve further roles selected by [typeCode].
 */
class InboxActionHelper(val typeCode: Byte)
: WebMessageListenerBoundaryInterface, WindowMetricsSource, DecayCurve, EquivalencePolicy, ByteArrayCopier,
        ParagraphRangeFinder, WindowBoundsSource, InstanceRole, ComponentCreator, PolicyRole {
    /**
     * The no-argument constructor gives typeCode 27.
     */
    constructor() : this(27) {
        IntIndexMap(16)
        val emptyBits = BitTables.empty
        IndexState()
    }

    /**
     * Instances built from a Failures value always get typeCode 0.
     */
    constructor(failures: Failures) : this(0)

    /**
     * Resolves an Executor from the container under a qualified key and wraps it. Only typeCode 8,
     * the MARK_FACTORY instance, asks for the PrimaryExecutorTag executor. Every other code,
     * including 1 for EXECUTOR_FACTORY, gets the DefaultExecutorTag one. The cast fails if the
     * container returns something that is not an Executor.
     */
    override fun createExecutorComponent(container: ComponentLookup): Any = when (typeCode) {
        8.toByte() -> ExecutorWrapper(container.getQualified(QualifiedKey(PrimaryExecutorTag::class.java, Executor::class.java))
                as Executor)
        else -> ExecutorWrapper(container.getQualified(QualifiedKey(DefaultExecutorTag::class.java, Executor::class.java))
                as Executor)
    }
    /**
     * These shared instances carry no state besides typeCode, so any caller may reuse them. The
     * code-dependent branches in createExecutorComponent and toString are what tell them apart.
     */
    companion object {
        val EXECUTOR_FACTORY = InboxActionHelper(1)
        @JvmField val DEFAULT_FACTORY = InboxActionHelper(2)
        val SERVICE_FACTORY = InboxActionHelper(3)
        val DISPLAY_FACTORY = SharedFactory(29)
        val NONE_CONFIG = ConfigVariant(0)
        val LEFT_CONFIG = ConfigVariant(1)
        val RIGHT_CONFIG = ConfigVariant(2)
        val NULL_CONFIG = ConfigHolder(5)
        val ACTION_FACTORY = InboxActionHelper(4)
        val REPLY_FACTORY = InboxActionHelper(5)
        val DRAFT_FACTORY = InboxActionHelper(6)
        val SEND_FACTORY = InboxActionHelper(7)
        val MARK_FACTORY = InboxActionHelper(8)
        val READ_FACTORY = InboxActionHelper(9)
        val UNREAD_FACTORY = InboxActionHelper(10)
        val DONE_FACTORY = InboxActionHelper(11)
        val ARCHIVE_FACTORY = InboxActionHelper(12)
        val DELETE_FACTORY = InboxActionHelper(13)
        val SNOOZE_FACTORY = InboxActionHelper(14)
        val MUTE_FACTORY = InboxActionHelper(15)
        val REFERENTIAL_FACTORY = InboxActionHelper(17)
        val LAYOUT_FACTORY = InboxActionHelper(18)
        val FIRST_KEY = KeyVariant(0)
        @JvmField val SECOND_KEY = KeyVariant(1)
        val THIRD_KEY = KeyVariant(2)
        val FOURTH_KEY = KeyVariant(3)
        val TIMER_FACTORY = InboxActionHelper(20)
        val CLOCK_FACTORY = InboxActionHelper(21)
        val SCHEDULER_FACTORY = InboxActionHelper(22)

        /** Puts the action name and, for API failures, the HTTP status in the result. */
        fun buildErrorParams(e: Exception, action: String): LinkedHashMap<*, *> {
            // For an ApiException with status 401 and action "reply", the result is {action=reply,
            // status=401}. For any other exception it is only {action=reply}, so callers log the
            // same action key either way.
            val actionParams = Collections.singletonMap("action", action)
            val apiError = if (e is ApiException) e else null
            val statusParams: Map<String, Any?> = if (apiError != null) {
                Collections.singletonMap("status", apiError.status)
            } else {
                emptyMap()
            }
            return MapsCompat.plus(actionParams, statusParams)
        }

        /** Posts a local notification telling that the action failed. */
        fun postActionNotification(context: Context, actionName: String, target: ActionTarget?,
                                   draftMade: Boolean, signedOut: Boolean) {
            // Nothing is shown when there is no target or when actionName matches no
            // NotificationAction, so unknown action names fail silently.
            if (target == null) return
            val action = NotificationAction.fromName(actionName) ?: return
            // A signed-out failure takes precedence over every action-specific text, so a 401 on a
            // reply still shows the signed-out message.
            val text: NotificationText = when {
                signedOut -> {
                    FailureTexts.signedOut
                }
                action == NotificationAction.Reply -> {
                    FailureTexts.replyFailed(target.senderName, draftMade)
                }
                else -> {
                    // The subject falls back to "The conversation" when the title is blank, and is
                    // passed through truncate with 80 before being placed in the body sentence.
                    val source: String = target.conversationTitle
                    val subject: String = StringUtils.truncate(80,
                        if (StringExt.isBlank(source)) { "The conversation" } else { source })
                    // Branches on the enum's ordinal, so reordering NotificationAction entries
                    // changes which text each action gets. Ordinal 0 yields the generic reply text
                    // with an empty sender, and any ordinal above 3 reports the unmatched branch
                    // and returns without notifying.
                    when (action.ordinal) {
                        0 -> FailureTexts.replyFailed("", false)
                        1 -> NotificationText("Couldn\u2019t mark it as read",
                            subject + " is still unread. Check your connection and try again.")
                        2 -> NotificationText("Couldn\u2019t unsubscribe",
                            "Open the message and use its unsubscribe link.")
                        3 -> NotificationText("Couldn\u2019t mark it as done",
                            subject + " is still in your inbox. Check your connection and try again.")
                        else -> {
                            Failures.noWhenBranch()
                            return
                        }
                    }
                }
            }
            val threadId = target.threadId
            val openUrl = target.openUrl
            val body = text.body
            // Nothing is posted when notifications are disabled; the failure then remains only in the
            // warning both callers log before calling here.
            if (ShareDispatchers.notificationsEnabled(context)) {
                // The builder and the later notify call both use the target's threadId.
                val builder = ShareDispatchers.createBuilder(context, threadId)
                // Title, collapsed text and expanded big text are each passed through wrapText,
                // so the body appears in both the collapsed and the expanded form.
                builder.contentTitle = NotificationBuilder.wrapText(text.title)
                builder.contentText = NotificationBuilder.wrapText(body)
                val style = BigTextStyleCompat()
                style.bigText = NotificationBuilder.wrapText(body)
                builder.setStyle(style)
                builder.color = ShareDispatchers.accentColor(context)
                builder.setFlag(8, true)
                // A tap intent is attached only when the target carries a non-blank openUrl;
                // otherwise the notification has no content intent.
                if (!StringExt.isBlank(openUrl)) {
                    builder.contentIntent = ShareDispatchers.contentIntent(context, openUrl, threadId)
                }
                ShareDispatchers.postNotification(context, threadId, builder)
            }
        }

        /**
         * Parses the stored preferences from [stream].
         */
        fun readPreferences(stream: FileInputStream): PreferencesBuilder? {
            // A malformed stream is rethrown as PreferencesCorruptionException with the parse
            // error as cause, so callers see one exception type for bad data.
            val proto: PreferenceMapProto = try {
                PreferenceMapProto.parseFrom(stream)
            } catch (e: ProtoParseException) {
                throw PreferencesCorruptionException("Unable to parse preferences proto.", e)
            }
            // Entries are collected in a builder created with false, checked with checkNotFrozen
            // before any setValue call.
            val preferences = PreferencesBuilder(false)
            preferences.checkNotFrozen()
            val map = proto.getPreferencesMap()
            for ((key, value) in map) {
                // The proto's numeric value case is translated through ValueCaseTable.mapping
                // before the switch, and each mapped number selects one typed getter. A case
                // mapped to 9 is rejected just like an unset one.
                val valueCase = value.getValueCaseNumber()
                // A value case of 0 means that no case is set.
                when (if (valueCase == 0) -1 else ValueCaseTable.mapping[ProtoEnums.ordinalOf(valueCase)]) {
                    -1 -> throw PreferencesCorruptionException("Value case is null.", null)
                    // Mapped cases 1 to 8 go to the setValue overloads for boolean, float, double,
                    // int, long, string, string set and bytes, in that order.
                    1 -> preferences.setValue(PreferenceKey(key), value.getBoolean())
                    2 -> preferences.setValue(PreferenceKey(key), value.getFloat())
                    3 -> preferences.setValue(PreferenceKey(key), value.getDouble())
                    4 -> preferences.setValue(PreferenceKey(key), value.getInteger())
                    5 -> preferences.setValue(PreferenceKey(key), value.getLong())
                    6 -> preferences.setValue(PreferenceKey(key), value.getString())
                    7 -> preferences.setValue(PreferenceKey(key),
                            CollectionUtils.toSet(value.getStringSet().getStringsList()))
                    8 -> {
                        // Byte values are copied out of the proto's byte string into a fresh
                        // array. An empty value reuses the shared empty array instead of
                        // allocating one.
                        val data = value.getBytes()
                        val size = data.size()
                        val bytes: ByteArray
                        if (size == 0) {
                            bytes = ProtoInternal.EMPTY_BYTE_ARRAY
                        } else {
                            bytes = ByteArray(size)
                            data.copyTo(bytes, size)
                        }
                        preferences.setValue(PreferenceKey(key), bytes)
                    }
                    9 -> throw PreferencesCorruptionException("Value not set.", null)
                    else -> {
                        // An unmapped case reports the unmatched branch and returns null,
                        // discarding every entry read so far.
                        Failures.noWhenBranch()
                        return null
                    }
                }
            }
            // The collected entries are copied into a new LinkedHashMap, which keeps their
            // insertion order. That map is wrapped in a builder created with true, which is
            // returned.
            val entries = preferences.asMap()
            return PreferencesBuilder(LinkedHashMap(entries), true)
        }

        /**
         * Serializes [preferences] to [sink].
         */
        fun writePreferences(preferences: Any, sink: OutputSink) {
            // The cast requires a PreferencesBuilder. Each entry becomes one PreferenceValueProto
            // keyed by the key's name, with the branch chosen by the value's runtime type.
            val map = (preferences as PreferencesBuilder).asMap()
            val mapBuilder: ProtoBuilder = PreferenceMapProto.newBuilder()
            for ((key, value) in map) {
                val name: String = (key as PreferenceKey).name
                val protoValue: PreferenceValueProto = when (value) {
                    is Boolean -> {
                        // Every typed branch follows the same order: newBuilder, copyOnWrite
                        // before touching builder.instance, set the field, then build.
                        val builder = PreferenceValueProto.newBuilder()
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValueProto).setBoolean(value)
                        builder.build() as PreferenceValueProto
                    }
                    is Float -> {
                        val builder = PreferenceValueProto.newBuilder()
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValueProto).setFloat(value)
                        builder.build() as PreferenceValueProto
                    }
                    is Double -> {
                        val builder = PreferenceValueProto.newBuilder()
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValueProto).setDouble(value)
                        builder.build() as PreferenceValueProto
                    }
                    is Int -> {
                        val builder = PreferenceValueProto.newBuilder()
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValueProto).setInteger(value)
                        builder.build() as PreferenceValueProto
                    }
                    is Long -> {
                        val builder = PreferenceValueProto.newBuilder()
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValueProto).setLong(value)
                        builder.build() as PreferenceValueProto
                    }
                    is String -> {
                        val builder = PreferenceValueProto.newBuilder()
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValueProto).setString(value)
                        builder.build() as PreferenceValueProto
                    }
                    is Set<*> -> {
                        // A string set is built as its own StringSetProto first and then placed on
                        // the value, with the elements added as they stand.
                        val builder = PreferenceValueProto.newBuilder()
                        val setBuilder = StringSetProto.newBuilder()
                        setBuilder.copyOnWrite()
                        (setBuilder.instance as StringSetProto).addAllStrings(value)
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValueProto).setStringSet(setBuilder.build() as StringSetProto)
                        builder.build() as PreferenceValueProto
                    }
                    is ByteArray -> {
                        val builder = PreferenceValueProto.newBuilder()
                        // The whole byte array, from offset 0 to its full size, is copied into the
                        // proto's byte string.
                        val data = ByteStringData.copyFrom(value, 0, value.size)
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValueProto).setBytes(data)
                        builder.build() as PreferenceValueProto
                    }
                    else -> {
                        // Any other value type, such as a List, is reported as unsupported and
                        // ends the write before anything reaches sink.
                        Failures.illegalState("PreferencesSerializer does not support type: " + (value as Any).javaClass.name)
                        return
                    }
                }
                // Entries are added to the mutable proto map one at a time, in the source map's
                // iteration order.
                mapBuilder.copyOnWrite()
                (mapBuilder.instance as PreferenceMapProto).getMutablePreferencesMap().put(name, protoValue)
            }
            val message: ProtoMessage = mapBuilder.build() as PreferenceMapProto
            // A 10000-byte message gets a 4096-byte buffer, while a 300-byte one gets a 300-byte
            // buffer, so small messages do not allocate the full cap.
            val serializedSize: Int = message.getSerializedSize(null)
            // The output buffer is capped at 4096 bytes.
            val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
            val output = CodedOutput(sink, bufferSize)
            message.writeTo(output)
            // Only bytes still held in the buffer after writeTo are flushed; an empty buffer means
            // nothing is pending for sink.
            if (output.position > 0) {
                output.doFlush()
            }
        }
    }

    /**
     * Tells the WebView support boundary which listener features this object handles.
     * WEB_MESSAGE_ARRAY_BUFFER matches the payload-type decoding in onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String> = arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")

    /**
     * The DecayCurve members return zero whatever their arguments.
     */
    override fun durationFor(value: Float): Long = 0.toLong()
    override fun threshold(): Float = 0f
    override fun targetValue(initial: Float, velocity: Float): Float = 0f

    /**
     * Returns window bounds and density for the context. An Activity found by unwrapping gets its
     * own window bounds, while an InputMethodService or Application gets the full real size of the
     * default display.
     */
    override fun computeWindowMetrics(context: Context, densityCompat: DensityCompat): WindowMetricsInfo? {
        // Unwrap to the nearest Activity or InputMethodService, else use the given context.
        var unwrapped: Context = context
        // A ContextThemeWrapper around an Activity stops at the Activity after one step. An
        // Application unwraps to its base, which is not a ContextWrapper, so the original context
        // is restored and used.
        while (true) {
            if (unwrapped !is ContextWrapper) {
                unwrapped = context
                break
            }
            if (unwrapped is Activity || unwrapped is InputMethodService) {
                break
            }
            if (unwrapped.baseContext == null) {
                break
            }
            unwrapped = unwrapped.baseContext
        }
        if (unwrapped is Activity) {
            // API 30 and above read the activity's window rectangle through ModernBoundsSource,
            // earlier levels through LegacyBoundsSource.
            val rect: Rect = (if (Build.VERSION.SDK_INT >= 30) ModernBoundsSource.instance else LegacyBoundsSource.instance)
                    .getWindowBounds(unwrapped)
            val windowBounds = WindowBounds(rect)
            val density = densityCompat.density(unwrapped)
            return WindowMetricsInfo(windowBounds, density)
        }
        // Past this point the unwrapped context must be an InputMethodService or Application. Any
        // other context is reported as an illegal argument and null is returned.
        if (unwrapped !is InputMethodService && unwrapped !is Application) {
            Failures.illegalArgument("Must provide a UiContext or Application Context")
            return null
        }
        // The window service is taken from the original context, not the unwrapped one. The
        // resulting rectangle is anchored at 0,0 and spans the display's real size.
        val windowManager = context.getSystemService("window") as WindowManager
        val display: Display = windowManager.defaultDisplay
        val point = Point()
        display.getRealSize(point)
        val rect = Rect(0, 0, point.x, point.y)
        val density = densityCompat.density(context)
        return WindowMetricsInfo(rect, density)
    }

    /**
     * Reads the activity's bounds from the hidden windowConfiguration field of its Configuration
     * through reflection. Outside multi-window mode it then widens them over a navigation bar or
     * display cutout lying at a display edge.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        val bounds = Rect()
        val config: Configuration = activity.resources.configuration
        var cutout: DisplayCutout? = null
        try {
            val windowConfigurationCls = "windowConfiguration"
            // Reflection failures of the four listed kinds are logged and fall back to the default
            // display's rectangle size. Any other exception propagates to the caller.
            val windowConfigurationMethod = Configuration::class.java.getDeclaredField(windowConfigurationCls)
            windowConfigurationMethod.isAccessible = true
            val windowConfigurationObject: Any = windowConfigurationMethod.get(config)
            val getBoundsMethod: Method
            // In multi-window mode the window bounds are read, otherwise the app bounds.
            if (activity.isInMultiWindowMode) {
                // In multi-window mode the window's own bounds are used, and the navigation bar
                // widening below is skipped.
                getBoundsMethod = windowConfigurationObject.javaClass.getDeclaredMethod("getBounds")
                val bundsRect: Rect = getBoundsMethod.invoke(windowConfigurationObject) as Rect
                bounds.set(bundsRect)
            } else {
                getBoundsMethod = windowConfigurationObject.javaClass.getDeclaredMethod("getAppBounds")
                val appBundsRect: Rect = getBoundsMethod.invoke(windowConfigurationObject) as Rect
                bounds.set(appBundsRect)
            }
        } catch (e: Exception) {
            when (e) {
                is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is InvocationTargetException -> {
                    Log.w(WindowMetricsSource.TAG, e)
                    activity.getWindowManager().getDefaultDisplay().getRectSize(bounds)
                }
                else -> throw e
            }
        }
        // realSize is the display's full physical size, against which the bounds edges are
        // compared below.
        val realSize = Point()
        val display: Display = activity.getWindowManager().getDefaultDisplay()
        display.getRealSize(realSize)
        if (!activity.isInMultiWindowMode()) {
            // Extend the bounds over the navigation bar when it lies at an edge of the display.
            val resources: Resources = activity.getResources()
            // A missing navigation_bar_height resource leaves the height at 0.
            val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            var navigationBarHeight = 0
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            }

            val windowBounds = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
            // Only the first matching edge is extended. On a 1080x2400 display with a 126-pixel
            // bar, a bottom of 2274 plus 126 equals 2400, so bottom becomes 2400. A right edge of
            // 954 would instead grow to 1080, and a left edge of 126 resets to 0.
            if (windowBounds.bottom + navigationBarHeight == realSize.y) {
                windowBounds.bottom += navigationBarHeight
            } else if (windowBounds.right + navigationBarHeight == realSize.x) {
                windowBounds.right += navigationBarHeight
            } else if (windowBounds.left == navigationBarHeight) {
                windowBounds.left = 0
            }
            bounds.set(windowBounds)
        }

        // Update the bounds if there is a display cutout.
        if (bounds.width() < realSize.x || bounds.height() < realSize.y) {
            if (!activity.isInMultiWindowMode()) { // Only try to get cutout from the Display if the activity is not in multi-window mode.
                try {
                    val displayInfoCls = "android.view.DisplayInfo"
                    // DisplayInfo is a hidden platform class, created here through its no-argument
                    // constructor and filled by the display's getDisplayInfo. Its displayCutout
                    // field is then read, and any value that is not a DisplayCutout counts as
                    // none.
                    val displayInfoClass = Class.forName(displayInfoCls)
                    val constructor: Constructor<*> = displayInfoClass.getConstructor()
                    constructor.isAccessible = true
                    val displayInfoObject: Any = constructor.newInstance()
                    val displayCls = "getDisplayInfo"
                    val getDisplayInfoMethod: Method = display.javaClass.getDeclaredMethod(displayCls, *arrayOf<Class<*>>(displayInfoObject.javaClass))
                    getDisplayInfoMethod.isAccessible = true
                    getDisplayInfoMethod.invoke(display, displayInfoObject)
                    val displayCutoutField: Field = displayInfoObject.javaClass.getDeclaredField("displayCutout")
                    displayCutoutField.isAccessible = true
                    val displayCutout = displayCutoutField.get(displayInfoObject)
                    cutout = if (displayCutout is DisplayCutout) displayCutout else null
                } catch (e: Exception) {
                    when (e) { // Catch the failures of the hidden display method.
                        is ClassNotFoundException, is NoSuchMethodException, is NoSuchFieldException, is IllegalAccessException, is InvocationTargetException, is InstantiationException -> {
                            // Expected reflection failures are only logged and leave cutout null;
                            // other exceptions are rethrown.
                            Log.w(WindowMetricsSource.TAG, e)
                        }
                        else -> throw e
                    }
                }
            }

            // cutout stays null in multi-window mode or after a reflection failure, and the bounds
            // are then returned as they are.
            if (cutout != null) {
                // Each edge is compared with the matching safe inset. With safeInsetLeft 80 and
                // bounds left 80, left becomes 0. With a display width of 1080, safeInsetRight 80
                // and bounds right 1000, right grows to 1080.
                if (bounds.left == cutout.safeInsetLeft) {
                    // Display cutout is at the left edge of the display
                    bounds.left = 0
                }
                if (realSize.x - bounds.right == cutout.safeInsetRight) {
                    // Display cutout is at the right edge of the display
                    bounds.right += cutout.safeInsetRight
                }
                if (bounds.top == cutout.safeInsetTop) {
                    // Display cutout is at the top edge of the display
                    bounds.top = 0
                }
                if (realSize.y - bounds.bottom == cutout.safeInsetBottom) {
                    // Display cutout is at the bottom edge of the display
                    bounds.bottom += cutout.safeInsetBottom
                }
            }
        }
        return bounds
    }

    override fun valueAt(playTime: Long, initial: Float): Float = 0f

    /**
     * Returns the paragraph around offset as a start and end packed by TextRangePacking. Start
     * follows the previous '\n', and end stops at the next '\n' or the end of the text.
     */
    override fun paragraphRange(layoutState: TextLayoutState, offset: Int): Long {
        val string: String = layoutState.layoutResult.layoutInput.annotatedText.plainText
        // Search backward for the preceding line break and forward for the next one.
        var start = offset
        // For "ab\ncd" and offset 4, start steps back to 3 because character 2 is '\n', and end
        // advances from 4 to 5, the length, giving 3 to 5. For offset 2, which sits on the '\n',
        // the range is 0 to 2.
        while (true) {
            if (start <= 0) {
                start = 0
                break
            }
            if (string[start - 1] == '\n') {
                break
            }
            start--
        }
        var end = offset
        val length = string.length
        while (true) {
            if (end < length) {
                if (string[end] != '\n') {
                    end++
                    continue
                }
            } else {
                end = string.length
            }
            return TextRangePacking.pack(start, end)
        }
    }

    /**
     * Returns the registrar's components, giving each named one a factory that carries its name.
     */
    @Suppress("UNCHECKED_CAST")
    fun getComponentsWithNames(registrar: ComponentRegistrar): List<RegisteredComponent> {
        // Returns a new list in the registrar's order, and unnamed components pass through
        // unchanged.
        val components = ArrayList<RegisteredComponent>()
        for (registered in registrar.components as List<RegisteredComponent>) {
            var component = registered
            val name = component.name
            if (name != null) {
                // A named component is rebuilt with the same name, interfaces, dependencies and
                // events. Its factory becomes a NamedComponentFactory holding the name and the
                // original component, and eager and valueType are passed to the constructor as 1
                // or 0.
                val factory = NamedComponentFactory(name, component, 0)
                component = RegisteredComponent(name, component.providedInterfaces, component.dependencies,
                        if (component.eager) 1 else 0, if (component.valueType) 1 else 0, factory,
                        component.publishedEvents)
            }
            components.add(component)
        }
        return components
    }

    /**
     * Restartable composable that draws [drawable] behind a sized box.
     */
    fun drawDrawable(drawable: Drawable, composer: Composer, changed: Int) {
        // The restart group opened here is closed by endRestartGroup on both the executing and the
        // skipping path.
        composer.startRestartGroup(257732500)
        // The drawable contributes 4 when the composer sees it changed and 2 otherwise, merged
        // with the caller's bits. With changed 0, a new drawable gives 4, whose low two bits are
        // 0, so the second shouldExecute argument is true. An unchanged drawable gives 2, making
        // it false.
        val dirty: Int = (if (composer.changed(drawable)) 4 else 2) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val modifier: Modifier = AppGlobals.sizeModifier(ModifierRoot.instance, LayoutSizes.fill)
            val drawableChanged = composer.changed(drawable)
            var block = composer.rememberedValue()
            // A new DrawBlock is created only when the drawable changed or nothing was remembered
            // yet. Recompositions with the same drawable reuse the stored callback.
            if (drawableChanged || block === ComposerEmpty.marker) {
                block = DrawBlock(drawable, 22)
                composer.updateRememberedValue(block)
            }
            CanvasBox.draw(ModifierDraw.drawBehind(modifier, block as DrawCallback), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null scope is given a RecomposeBlock holding this instance, the drawable and the
        // caller's original changed bits.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RecomposeBlock(17, changed, this, drawable)
        }
    }

    /**
     * Sends body as a JSON string on the IO dispatcher and returns the parsed response. Any status
     * outside 200 to 299 throws ApiException.
     */
    suspend fun postApiRequest(method: String, path: String, body: JSONObject): JSONObject {
        // The user agent is computed once and kept in UserAgentCache. If building it fails, the value
        // stays null and the next call tries again.
        if (UserAgentCache.userAgent == null) {
            UserAgentCache.userAgent = runCatching {
                WebSettings.getDefaultUserAgent(WebViewController.getAppContext()) + " " + UrlDefaults.userAgentSuffix()
            }.getOrNull()
        }
        val s: String = body.toString()
        val response = CoroutineBuilders.withContext(IoDispatcher.instance,
                HttpRequest(path, method, 8000, s, null)) as HttpResponse
        val status: Int = response.status
        if (200 > status || status >= 300) {
            // A 404 on a path ending in "/threads/7/notification-action" throws ApiException(404,
            // "POST …/notification-action"). Only the part after the last slash is kept, or the
            // whole path when it has none.
            throw ApiException(status, method + " \u2026/" + StringExt.substringAfterLast(path, '/', path))
        }
        // A blank or non-JSON response body yields an empty JSONObject rather than an error, so
        // callers must not assume any field exists.
        return if (StringExt.isBlank(response.body)) {
            JSONObject()
        } else {
            runCatching { JSONObject(response.body) }.getOrDefault(JSONObject())
        }
    }

    /**
     * Posts the chosen action for the target's message and thread. Any Exception, including
     * ApiException and JSON errors, is caught here, logged and turned into a local failure
     * notification instead of reaching the caller.
     */
    suspend fun sendNotificationAction(context: Context, action: NotificationAction, target: ActionTarget) {
        try {
            val body = JSONObject().put("action", action.apiName)
            val messageId = target.messageId
            val throughId = target.throughId
            val withMessage = body.put("messageId", messageId)
            val withEndpoint = withMessage.put("endpoint", "sampleapp-android:" + AppVersionProvider.installId)
            // The through id is sent only with the Read action, and only when it is non-empty.
            if (action == NotificationAction.Read && throughId.length > 0) {
                withEndpoint.put("through", throughId)
            }
            val path = "/api/businesses/" + target.businessId + "/threads/" + target.threadId + "/notification-action"
            val result = postApiRequest("POST", path, withEndpoint)
            // optInt defaults to -1, so only an explicit unread count of 0 in the response clears
            // all of the app's notifications.
            if (result.optInt("unread", -1) == 0) {
                NotificationHelper(context).manager.cancelAll()
            }
            ReportLogger.logStep("notification action", Collections.singletonMap("action", action.apiName))
        } catch (e: Exception) {
            ReportLogger.logWarning("notification action failed", e, buildErrorParams(e, action.apiName))
            val apiError = if (e is ApiException) e else null
            // A 401 status selects the signed-out text, and draftMade is always false for these
            // actions.
            postActionNotification(context, action.apiName, target, false,
                apiError != null && apiError.status == 401)
        }
    }

    override fun velocityAt(initial: Float, velocity: Float, playTime: Long): Float = 0f

    /**
     * Returns a new array holding size bytes starting at offset. A range outside bytes makes
     * System.arraycopy throw.
     */
    override fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        val copy = ByteArray(size)
        System.arraycopy(bytes, offset, copy, 0, size)
        return copy
    }

    /**
     * Only typeCode 17, the REFERENTIAL_FACTORY instance, reports a fixed name; other codes use
     * the default Object text.
     */
    override fun toString(): String {
        return when (typeCode) {
            17.toByte() -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }
    /**
     * Equivalence is identity for every typeCode, so two equal but distinct objects are not
     * equivalent.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return a === b
    }
    suspend fun sendReply(context: Context, reply: String, target: ActionTarget) {
        val text = StringExt.trim(reply).toString()
        // Whitespace-only replies trim to an empty string and never reach the API.
        if (text.length == 0) {
            return
        }
        // draftMade turns true right after the draft is created. A failure in the PATCH or send
        // step is therefore reported as having a draft, while a failure in creation is not.
        var draftMade = false
        try {
            // Create a reply draft, fill in its html and send it.
            val draftUrl = "/api/businesses/" + target.businessId + "/drafts"
            val createDataForTenant = JSONObject().put("mode", "reply").put("parentId", target.messageId)
            // getJSONObject throws when the response has no draft object, including the empty
            // object returned for a blank body. That case lands in the catch with draftMade still
            // false.
            val draft = postApiRequest("POST", draftUrl, createDataForTenant).getJSONObject("draft")
            draftMade = true
            val draftId = draft.getString("id")
            val draftPath = draftUrl + "/" + draftId
            val html = draft.optString("html")
            // The trimmed text is merged with the draft's existing html, which optString gives as
            // an empty string when absent.
            val writeDataForTenant = JSONObject().put("html", ReplyHtml.merge(text, html))
            postApiRequest("PATCH", draftPath, writeDataForTenant)
            // The send request runs only after the PATCH succeeded, since postApiRequest throws on
            // any non-2xx status.
            postApiRequest("POST", draftUrl + "/" + draftId + "/send", JSONObject())
            ReportLogger.logStep("notification reply sent", emptyMap<String, Any?>())
        } catch (e: Exception) {
            ReportLogger.logWarning("notification reply failed", e,
                    MapsCompat.plus(buildErrorParams(e, "reply"), Collections.singletonMap("draftMade", draftMade)))
            val apiError = if (e is ApiException) e else null
            postActionNotification(context, "reply", target, draftMade,
                    apiError != null && apiError.status == 401)
        }
    }

    /**
     * Converts the boundary objects into local wrappers and decodes the payload. JSON commands
     * from the app's own main frame are then handed, with a reply proxy, to a background task.
     */
    override fun onPostMessage(view: WebView,
                               message: InvocationHandler,
                               sourceOrigin: Uri,
                               isMainFrame: Boolean,
                               replyProxy: InvocationHandler) {
        val webMessage = BoundaryProxies.castTo(WebMessageBoundaryInterface::class.java, message)
                as WebMessageBoundaryInterface
        val ports = webMessage.ports
        // Each transferred port is wrapped in a PortHolder, in the order received.
        val portHolders = arrayOfNulls<PortHolder>(ports.size)
        for (index in ports.indices) {
            val port = PortHolder(19)
            port.boundary = BoundaryProxies.castTo(WebMessagePortBoundaryInterface::class.java, ports[index])
                    as WebMessagePortBoundaryInterface
            portHolders[index] = port
        }
        val data: WebMessageData?
        if (WebViewFeatures.arrayBuffer.isAvailable()) {
            val payload = BoundaryProxies.castTo(WebMessagePayloadBoundaryInterface::class.java,
                    webMessage.messagePayload) as WebMessagePayloadBoundaryInterface
            // Payload type 0 is read as a string and 1 as an array buffer; any other type leaves
            // data null and the message is dropped. Without the array buffer feature, the plain
            // data string is used instead.
            data = when (payload.type) {
                0 -> WebMessageData(payload.asString)
                1 -> WebMessageData(payload.asArrayBuffer)
                else -> null
            }
        } else {
            data = WebMessageData(webMessage.data)
        }
        if (data != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface = BoundaryProxies.castTo(
                    JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            // The reply peer is fetched or created before the frame and origin checks, so it
            // exists even for messages that are then ignored.
            val peer = replyBoundary.getOrCreatePeer(PeerFactory(replyBoundary, 2)) as JsReplyProxyWrapper
            // Only main-frame messages from the app's own origin are handled.
            if (isMainFrame) {
                // A trailing slash on the source origin is stripped before comparison, so an
                // origin ending in "/" still matches UrlDefaults.bridgeOrigin written without one.
                if (StringExt.trimEnd(sourceOrigin.toString(), '/') == UrlDefaults.bridgeOrigin) {
                    // Array buffer data makes the block throw, and a string that is not JSON fails
                    // to parse. runCatching turns both into null, so such messages are ignored.
                    val json: JSONObject? = runCatching {
                        val isArrayBuffer: Boolean = data.isArrayBuffer
                        if (isArrayBuffer) {
                            throw IllegalStateException("Wrong data accessor type detected. " +
                                    (if (isArrayBuffer) "ArrayBuffer" else "String") + " expected, but got String")
                        }
                        val text: String? = data.text
                        JSONObject(text ?: "")
                    }.getOrNull()
                    if (json != null) {
                        // Missing "id" or "do" keys become empty strings through optString. The
                        // task receives them together with the whole JSON and the reply peer, and
                        // is launched in BackgroundScope.
                        val messageId = json.optString("id")
                        val command = json.optString("do")
                        CoroutineBuilders.launch(BackgroundScope.instance, null,
                                WebMessageTask(command, messageId, json, peer, null, 1), 3)
                    }
                }
            }
        }
    }
}
