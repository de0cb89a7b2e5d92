package com.moloco.sdk.internal.error.crash.data.local

import android.database.Cursor
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dbutil.SuspendQueries
import java.util.concurrent.Callable

/**
 * The Room implementation of [CrashReportDb], written as Room's annotation processor would make it
 * (no processor runs in this build): one table, `crash_reports`.
 */
internal class CrashReportDb_Impl : CrashReportDb() {
    private val dao by lazy { CrashReportDao_Impl(this) }

    override fun crashReportDao(): CrashReportDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val delegate = object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `crash_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`event_id` TEXT NOT NULL, `json` TEXT, `event_name` TEXT NOT NULL, `event_type` TEXT NOT NULL, " +
                        "`report_timestamp_ms` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `not_before_ms` INTEGER NOT NULL, " +
                        "`created_at_ms` INTEGER NOT NULL)"
                )
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) = db.execSQL("DROP TABLE IF EXISTS `crash_reports`")
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }
        val callback = RoomOpenHelper(config, delegate, "crash_reports_v$VERSION", "crash_reports_v$VERSION")
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, "crash_reports")

    override fun clearAllTables() {
        assertNotMainThread()
        runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `crash_reports`") }
    }
}

/** The DAO as Room generates it: [a] the database, [b] the insert adapter, [c] the trim statement. */
internal class CrashReportDao_Impl(@JvmField val a: RoomDatabase) : CrashReportDao {
    @JvmField val b = com.moloco.sdk.acm.db.g_2(a)
    @JvmField val c = com.moloco.sdk.acm.db.h_2(a)

    override suspend fun deleteById(id: Long) {
        update("DELETE FROM crash_reports WHERE id = ?", id)
    }

    override suspend fun deleteExpired(olderThanMs: Long, maxAttempts: Int) {
        update("DELETE FROM crash_reports WHERE created_at_ms < ? OR attempts >= ?", olderThanMs, maxAttempts.toLong())
    }

    private suspend fun update(sql: String, vararg args: Long) {
        SuspendQueries.execute(a, null, Callable {
            val statement = a.compileStatement(sql)
            args.forEachIndexed { i, v -> statement.bindLong(i + 1, v) }
            a.beginTransaction()
            try {
                statement.executeUpdateDelete()
                a.setTransactionSuccessful()
            } finally {
                a.endTransaction()
                statement.close()
            }
        })
    }
}

/** A due report as the list query reads it: row id, its not-before time, event id. */
internal class j_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: String)

/** Runs [query] on the DAO's database: kind 0 reads one whole row, kind 1 the list of due reports. */
internal class d_2(private val dao: CrashReportDao_Impl, private val query: RoomSQLiteQuery, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        val cursor: Cursor = dao.a.query(query, null)
        try {
            if (kind == 1) {
                val rows = ArrayList<j_2>()
                while (cursor.moveToNext()) rows += j_2(cursor.getLong(0), cursor.getLong(2), cursor.getString(1))
                return rows
            }
            if (!cursor.moveToFirst()) return null
            fun col(name: String) = cursor.getColumnIndexOrThrow(name)
            return CrashReportEntity(
                cursor.getLong(col("id")), cursor.getString(col("event_id")), cursor.getString(col("json")),
                cursor.getString(col("event_name")), cursor.getString(col("event_type")), cursor.getLong(col("report_timestamp_ms")),
                cursor.getInt(col("attempts")), cursor.getLong(col("not_before_ms")), cursor.getLong(col("created_at_ms")),
            )
        } finally {
            cursor.close()
            query.release()
        }
    }
}
