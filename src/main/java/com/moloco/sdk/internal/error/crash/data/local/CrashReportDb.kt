package com.moloco.sdk.internal.error.crash.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        CrashReportEntity::class,
    ],
    version = CrashReportDb.VERSION,
    exportSchema = false,
)
internal abstract class CrashReportDb : RoomDatabase() {
    abstract fun crashReportDao(): CrashReportDao

    companion object {
        const val DATABASE_NAME = "moloco-crash-reports-db"
        const val VERSION = 1

        // Shared database instance.
        @Volatile
        private var INSTANCE: CrashReportDb? = null

        /**
         * This is null until setInstance is called, so callers must handle a missing database.
         */
        fun getInstance() = INSTANCE

        fun setInstance(instance: CrashReportDb?) {
            INSTANCE = instance
        }
    }
}
