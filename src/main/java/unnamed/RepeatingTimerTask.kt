/*
 * A positive ms sends START. Zero or a negative ms sends STOP, then STOP_AND_RESET_REPLAY_CACHE,
 * and each of the two is preceded by a ImageAndDelay.o call.
 */
package unnamed

class RepeatingTimerTask(private val owner: WhileSubscribed) : suspend (FlowCollector, Int) -> Unit {
    override suspend operator fun invoke(me: FlowCollector, ms: Int) {
        if (ms > 0)
            me.i(SharingCommand.START)
        else {
            ImageAndDelay.o(0L)
            me.i(SharingCommand.STOP)
            ImageAndDelay.o(Long.MAX_VALUE)
            me.i(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
