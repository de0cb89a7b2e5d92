package com.moloco.sdk.acm.db

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** A metric event's kind. */
enum class d_2 { COUNT, TIMER }

/** A row of the `events` table: id [a], name [b], time [c], kind [d], value [e] (a count or a duration) and tags [f]. */
class c_2(
    @JvmField val a: Long,
    @JvmField val b: String?,
    @JvmField val c: Long,
    @JvmField val d: d_2,
    @JvmField val e: Long?,
    @JvmField val f: List<String>
)

/** The metric events' DAO. */
interface f_2

/** The metric events' DAO on its Room database [a]. */
class k_2(@JvmField val a: RoomDatabase) : f_2

/** A write of the DAO [a] of kind [b]: 1 empties the events table. */
class i(@JvmField val a: k_2, @JvmField val b: Int) : Callable<Unit> {
    override fun call() {
        if (b == 1) write(a.a, "DELETE FROM events")
    }
}

/** A write of kind [a] on the DAO [b] for the row ids [c]: 0 deletes those rows. */
class j_2(@JvmField val a: Int, @JvmField val b: k_2, @JvmField val c: List<Long>) : Callable<Unit> {
    override fun call() {
        if (a == 0 && c.isNotEmpty()) write(b.a, "DELETE FROM events WHERE id IN (" + c.joinToString(",") { "?" } + ")", c)
    }
}

private fun write(db: RoomDatabase, sql: String, ids: List<Long> = emptyList()) {
    val statement = db.compileStatement(sql)
    ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
    db.beginTransaction()
    try {
        statement.executeUpdateDelete()
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}
