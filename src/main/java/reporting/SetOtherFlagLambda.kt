package reporting

import android.util.Log

/** Reports a failure of a guarded step (logged; the step's caller goes on). */
object SetOtherFlagLambda {
    @JvmStatic
    fun report(error: Throwable) {
        Log.w("Reporting", "Guarded step failed", error)
    }
}
