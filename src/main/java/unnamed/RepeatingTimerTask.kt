/*
 * A positive ms sends START. Zero or a negative ms sends STOP, then STOP_AND_RESET_REPLAY_CACHE,
 * and each of the two is preceded by a ws0.o call.
 */
package unnamed

class RepeatingTimerTask(private val owner: g12) : suspend (me0, Int) -> Unit {
    override suspend operator fun invoke(me: me0, ms: Int) {
        if (ms > 0)
            me.i(ux1.START)
        else {
            ws0.o(0L)
            me.i(ux1.STOP)
            ws0.o(Long.MAX_VALUE)
            me.i(ux1.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
