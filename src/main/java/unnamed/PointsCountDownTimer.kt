package unnamed

import android.os.CountDownTimer
import com.alrolio.mainapp.main.store.StoreFragment

/**
 * Counts the shown balance down after coins are spent: one tick per 50 coins, each taking 50 off
 * remainingPointsText; at the end the text shows the fragment's remaining points.
 */
class PointsCountDownTimer(val fragment: StoreFragment, val steps: Long) :
    CountDownTimer(steps * TICK_MS, TICK_MS) {

    override fun onTick(millisUntilFinished: Long) {
        val text = fragment.binding?.remainingPointsText ?: return
        val shown = text.text.toString().toIntOrNull() ?: return
        text.text = (shown - 50).toString()
    }

    override fun onFinish() {
        fragment.binding?.remainingPointsText?.text = fragment.remainingPoints.toString()
    }

    companion object {
        private const val TICK_MS = 50L
    }
}
