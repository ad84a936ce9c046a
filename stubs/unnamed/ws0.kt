/*
 * Stands in for merged statics under the renamed name ws0: Compose foundation's Image (f, which
 * draws nothing in the stand-in) and kotlinx.coroutines' delay (o).
 */
package unnamed

object ws0 {
    @JvmStatic
    fun f(painter: sd1?, modifier: g41?, description: Any?, alignment: Any?, alpha: Float, filter: xj?, composer: wj0?,
            changed: Int, defaults: Int) {
    }

    suspend fun o(ms: Long) = kotlinx.coroutines.delay(ms)
}
