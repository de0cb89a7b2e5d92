package com.moloco.sdk.internal.error.crash.data

import app.codec.MultiWrapper
import com.moloco.sdk.internal.error.crash.model.CrashReport
import com.moloco.sdk.internal.error.crash.model.CrashReportJson
import com.moloco.sdk.internal.error.crash.CrashReportingTunables

/**
 * Thin wrap over [MultiWrapper]. Responsible for encoding the
 * [CrashReport] envelope to JSON, enforcing the maxReportChars size
 * guard, trimming the persisted row count to maxStoredReports before insert,
 * and deleting rows by id or by expiry.
 */
internal class CrashReportStore(
    private val dao: MultiWrapper,
    private val configProvider: () -> CrashReportingTunables,
) : AnrDataWriter {

    /**
     * Encodes [report] to JSON and inserts a row.
     *
     * @return `Success(rowId)` on success, `TooLarge` if the JSON exceeds
     *   [CrashReportingTunables.maxReportChars], or `Failed` for any error
     *   or when no row id is returned.
     */
    override fun insert(report: CrashReport, eventName: String?, eventType: String, nowMillis: Long): InsertResult {
        return try {
            val json = CrashReportJson.json.encodeToString(CrashReport.serializer(), report)
            // The size guard runs before any row is deleted, so a report that is too large never
            // evicts stored reports.
            if (json.length > configProvider().maxReportChars) return InsertResult.TooLarge

            val currentCount = dao.getCrashReportsCount()
            // Leaves room for exactly one new row. Example: 50 stored and a limit of 50 gives 1 to
            // delete, so the count is back at 50 after the insert. Zero or less means there is
            // already room.
            val toDeleteCount = currentCount - configProvider().maxStoredReports + 1
            if (toDeleteCount > 0) {
                dao.deleteCrashReport(toDeleteCount)
            }

            // The report timestamp is in seconds and is stored in milliseconds. A null row id from
            // the insert maps to Failed.
            dao.insertCrashReport(
                report.id,
                json,
                eventName.orEmpty(),
                eventType,
                report.timestampSeconds * 1000L,
                nowMillis,
            )?.let { InsertResult.Inserted(it) } ?: InsertResult.Failed
        } catch (_: Throwable) {
            // Encoding, trimming and insert errors are all turned into Failed and never reach the
            // caller.
            InsertResult.Failed
        }
    }

    suspend fun getById(id: Long) = dao.getCrashReport(id)

    suspend fun deleteById(id: Long) {
        dao.crashReportDao.deleteById(id)
    }

    /**
     * Deletes rows older than [now] minus [CrashReportingTunables.reportTtlMs]
     * or at the [CrashReportingTunables.maxDeliveryAttempts] limit, then
     * returns the remaining rows.
     */
    suspend fun deleteExpired(now: Long): List<CrashReportWithAttempts> {
        val config = configProvider()
        dao.crashReportDao.deleteExpired(
            now - config.reportTtlMs,
            config.maxDeliveryAttempts,
        )
        // The rows are read after the delete, so the returned list holds no expired rows.
        return dao.getCrashReports()
    }
}
