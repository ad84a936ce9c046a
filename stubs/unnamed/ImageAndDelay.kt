/*
 * Stands in for merged statics: Compose foundation's Image (f, which
 * draws nothing in the stand-in) and kotlinx.coroutines' delay (o).
 */
package unnamed

object ImageAndDelay {
    @JvmStatic
    fun f(painter: Painter?, modifier: Modifier?, description: Any?, alignment: Any?, alpha: Float, filter: BlendModeColorFilter?, composer: Composer?,
            changed: Int, defaults: Int) {
    }

    suspend fun o(ms: Long) = kotlinx.coroutines.delay(ms)
}
