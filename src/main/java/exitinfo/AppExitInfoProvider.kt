package exitinfo

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.moloco.sdk.internal.error.crash.anr.AppExitRecord

/** Reads the process exit records Android keeps for this app (API 30 and above). */
open class AppExitInfoProvider(context: Context) {
    private val appContext = context.applicationContext

    fun androidSdk(): Int = Build.VERSION.SDK_INT

    /** The app's historical exit records, newest first as Android gives them. */
    fun getProcessExitInfos(): List<AppExitRecord> {
        if (Build.VERSION.SDK_INT < 30) return emptyList()
        val am = appContext.getSystemService(ActivityManager::class.java) ?: return emptyList()
        return am.getHistoricalProcessExitReasons(null, 0, 0).map { info ->
            AppExitRecord(info.reason, info.timestamp, info.description, info.importance) { info.traceInputStream }
        }
    }
}
