package timer

import android.os.CountDownTimer

/**
 * A count-down that can be restarted: [onTick] gets the milliseconds left every [countDownInterval],
 * [onFinish] runs once at the end. [start] counts from [millisRemaining].
 */
class TickingTimer(
    @JvmField val millisInFuture: Long,
    private val countDownInterval: Long,
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit,
) {
    @JvmField
    var millisRemaining: Long = millisInFuture

    private var timer: CountDownTimer? = null

    fun start() {
        // Cancels any running count first, so calling start twice never leaves two timers ticking.
        timer?.cancel()
        // Counts from millisRemaining, so start after cancel resumes. For example, with 60000 ms
        // stopped at 42000, it resumes from 42000.
        timer = object : CountDownTimer(millisRemaining, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                millisRemaining = millisUntilFinished
                this@TickingTimer.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                // Set to 0, so a later start finishes at once unless millisRemaining is reset to
                // millisInFuture.
                millisRemaining = 0
                this@TickingTimer.onFinish()
            }
        }.start()
    }

    /**
     * millisRemaining keeps the value from the last tick.
     */
    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
