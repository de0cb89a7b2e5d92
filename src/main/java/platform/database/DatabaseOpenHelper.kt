package platform.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The settings of a framework SQLite open helper; [delegate] builds its [SqliteHelper] on first use
 * (in the no-backup directory when asked), with write-ahead logging as set.
 */
class DatabaseOpenHelper(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean
) {
    @JvmField
    var writeAheadLoggingEnabled = false

    @JvmField
    val delegate: Lazy<Any?> = lazy(text.style.DispatchLambda(this, 8))
}
