/*
 * Stands in for the library roles merged into InboxActionHelper and its companion's siblings:
 * Compose animation FloatDecayAnimationSpec, runtime SnapshotMutationPolicy and collections,
 * protobuf ByteArrayCopier, foundation paragraph ranges, androidx.window bounds and metrics, and
 * the marker roles.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect

interface DecayCurve {
    fun durationFor(value: Float): Long
    fun threshold(): Float
    fun targetValue(initial: Float, velocity: Float): Float
    fun valueAt(playTime: Long, initial: Float): Float
    fun velocityAt(initial: Float, velocity: Float, playTime: Long): Float
}

interface EquivalencePolicy {
    fun equivalent(a: Any?, b: Any?): Boolean
}

interface ByteArrayCopier {
    fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteArray
}

interface ParagraphRangeFinder {
    fun paragraphRange(layoutState: TextLayoutState, offset: Int): Long
}

interface InstanceRole

interface PolicyRole

/** Compose runtime int map and bit tables, and an index state (made and dropped by InboxActionHelper()). */
class IntIndexMap(val capacity: Int)

object BitTables {
    val empty = LongArray(0)
}

class IndexState

/** Sibling singletons of the companion, told apart by kind. */
class SharedFactory(val kind: Int)

class ConfigVariant(val kind: Int)

class ConfigHolder(val kind: Int)

/** androidx.window: a window's bounds. */
class WindowBounds(@JvmField val rect: Rect)

/** androidx.window WindowMetrics: bounds and density. */
class WindowMetricsInfo(@JvmField val bounds: WindowBounds, @JvmField val density: Float) {
    constructor(rect: Rect, density: Float) : this(WindowBounds(rect), density)
}

/** androidx.window's density of a context. */
open class DensityCompat {
    open fun density(context: Context): Float = context.resources.displayMetrics.density
}

interface WindowBoundsSource {
    fun getWindowBounds(activity: Activity): Rect
}

/** androidx.window's API 30 bounds: the window manager's current metrics. */
object ModernBoundsSource : WindowBoundsSource {
    val instance: WindowBoundsSource get() = this

    override fun getWindowBounds(activity: Activity): Rect = activity.windowManager.currentWindowMetrics.bounds
}

/** androidx.window's bounds before API 30: InboxActionHelper's reflective reading. */
object LegacyBoundsSource {
    val instance: WindowBoundsSource = InboxActionHelper(0)
}

/** androidx.window's metrics calculators kept in the companion; they compute through the compat one. */
class KeyVariant(val kind: Int) : WindowMetricsSource {
    override fun computeWindowMetrics(context: Context, densityCompat: DensityCompat): WindowMetricsInfo? =
        WindowMetricsSource.INSTANCE.computeWindowMetrics(context, densityCompat)
}
