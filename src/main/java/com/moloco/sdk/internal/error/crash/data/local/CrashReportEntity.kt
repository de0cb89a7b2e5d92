package com.moloco.sdk.internal.error.crash.data.local

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query

/** One stored crash or ANR report, with its delivery attempts and the time it may be retried. */
@Entity(tableName = "crash_reports")
data class CrashReportEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "event_id") val eventId: String,
    @ColumnInfo(name = "json") val json: String?,
    @ColumnInfo(name = "event_name") val eventName: String,
    @ColumnInfo(name = "event_type") val eventType: String,
    @ColumnInfo(name = "report_timestamp_ms") val reportTimestampMs: Long,
    @ColumnInfo(name = "attempts") val attempts: Int = 0,
    @ColumnInfo(name = "not_before_ms") val notBeforeMs: Long = 0,
    @ColumnInfo(name = "created_at_ms") val createdAtMs: Long,
)

/** The crash-report table's queries; values go in as parameters. */
@Dao
interface CrashReportDao {
    @Query("DELETE FROM crash_reports WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM crash_reports WHERE created_at_ms < :olderThanMs OR attempts >= :maxAttempts")
    suspend fun deleteExpired(olderThanMs: Long, maxAttempts: Int)
}
