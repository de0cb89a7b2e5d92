package platform.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The framework open helper behind [DatabaseOpenHelper]: opens the file [name] (in memory when
 * null) at the callback's version and keeps the opened database in [ref].
 */
class SqliteHelper(
    context: Context,
    name: String?,
    @JvmField val ref: DatabaseRef,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val allowDataLossOnRecovery: Boolean
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onOpen(db: SQLiteDatabase) {
        ref.db = db
    }

    override fun onCreate(db: SQLiteDatabase) {
        ref.db = db
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        ref.db = db
    }
}
