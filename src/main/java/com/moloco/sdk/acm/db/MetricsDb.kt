package com.moloco.sdk.acm.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The client metrics' event database (table `events`). */
class MetricsDb private constructor(context: Context) :
    SQLiteOpenHelper(context, "moloco_client_metrics.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, time INTEGER, type TEXT, value INTEGER, tags TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** The events DAO. */
    fun b(): MetricsDb = this

    /** Inserts one event row; values go in as parameters. */
    fun insert(name: String, type: d_2, value: Long, tags: List<Any?>): Long {
        val row = ContentValues()
        row.put("name", name)
        row.put("time", System.currentTimeMillis())
        row.put("type", type.name)
        row.put("value", value)
        row.put("tags", tags.joinToString(","))
        return writableDatabase.insert("events", null, row)
    }

    companion object a {
        @Volatile private var db: MetricsDb? = null

        fun a(context: Context): MetricsDb = db ?: synchronized(this) {
            db ?: MetricsDb(context.applicationContext).also { db = it }
        }
    }
}
