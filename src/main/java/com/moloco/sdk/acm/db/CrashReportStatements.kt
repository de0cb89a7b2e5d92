package com.moloco.sdk.acm.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.moloco.sdk.internal.error.crash.data.local.CrashReportEntity

/** Inserts a crash report row (a new row id when [CrashReportEntity.id] is 0). */
class g_2(db: RoomDatabase) : EntityInsertionAdapter<CrashReportEntity>(db) {
    override fun createQuery() =
        "INSERT OR ABORT INTO `crash_reports` (`id`,`event_id`,`json`,`event_name`,`event_type`,`report_timestamp_ms`," +
            "`attempts`,`not_before_ms`,`created_at_ms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

    override fun bind(s: SupportSQLiteStatement, e: CrashReportEntity) {
        s.bindLong(1, e.id)
        s.bindString(2, e.eventId)
        e.json?.let { s.bindString(3, it) } ?: s.bindNull(3)
        s.bindString(4, e.eventName)
        s.bindString(5, e.eventType)
        s.bindLong(6, e.reportTimestampMs)
        s.bindLong(7, e.attempts.toLong())
        s.bindLong(8, e.notBeforeMs)
        s.bindLong(9, e.createdAtMs)
    }
}

/** Deletes the given number of oldest crash report rows (to make room for new ones). */
class h_2(db: RoomDatabase) : SharedSQLiteStatement(db) {
    override fun createQuery() =
        "DELETE FROM crash_reports WHERE id IN (SELECT id FROM crash_reports ORDER BY created_at_ms ASC, id ASC LIMIT ?)"
}
