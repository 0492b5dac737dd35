/*
 * Runs a callback repeatedly on a coroutine. start launches a job on Dispatchers.Default that
 * calls task at once and then after every periodMs, and stop cancels that job. isRunning is true
 * only while the flag is set and the job is still active.
 */
package app.conversation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimerTask(val periodMs: Long, val task: () -> Unit) {
    @Volatile
    var job: Job? = null
    private var active = false
    fun stop() {
        job?.cancel()
        active = false
    }

    val isRunning: Boolean
        get() = active && job?.isActive == true

    suspend fun start() {
        withContext(Dispatchers.Default) {
            // Cancelling any earlier job first keeps a repeated start from leaving two timers
            // running.
            job?.cancel()
            active = true
            job = launch {
                timerFlow().collect {
                    task.invoke()
                }
            }
        }
    }

    /**
     * 立即发射一次，之后每隔 periodMs 发射一次
     */
    private fun timerFlow(): Flow<Any> {
        return flow {
            emit(1)
            while (true) {
                delay(periodMs)
                emit(1)
            }
        }
    }
}
