/*
 * Four-argument lambda whose work is chosen by kind and applied to the untyped target. Kind 0 acts
 * as a cursor factory for a SupportSQLiteQuery. Kind 1 resolves a Typeface and keeps the resolved
 * entry on the target. Any other kind runs a composable slot's content unless the composer allows
 * skipping it.
 */
package platform.database

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.support.v4.media.session.b_2
import com.google.android.gms.internal.ads.go
import compose.runtime.ComposerApi
import compose.runtime.WebViewSettings
import dispatch2.ComposableSlot
import fonts.ResolvedEntry
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import layout.LayoutNode
import layout.LayoutResolver
import layout.LayoutSolver
import layout.Logger2
import layout.StyleValue
import layout.WeightValue
import androidx.sqlite.db.SupportSQLiteQuery as QueryBinder
import java.util.ArrayList
import java.util.Objects

class SwitchFunction4(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(4),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String
                val query2 = p4 as SQLiteQuery
                val query = target as QueryBinder
                // Arguments are bound through EmptyListener before the cursor is built, so the
                // query carries them when it runs; a null query throws NullPointerException from
                // requireNonNull.
                query.bindTo(EmptyListener(Objects.requireNonNull(query2)))
                return SQLiteCursor(driver, editTable, query2)
            }
            1 -> {
                val context = p1 as Logger2
                val fontFamily = p2 as LayoutNode
                val weight = (p3 as WeightValue).value
                val style = (p4 as StyleValue).value
                val adapter = target as go
                val rawFont = ((adapter.d as LayoutResolver) as LayoutSolver).solve(context, fontFamily, weight, style)
                // The raw font is wrapped in a ResolvedEntry, which is added to the target's list
                // before its value is returned as the Typeface.
                val entry = ResolvedEntry(rawFont)
                (adapter.h as ArrayList<Any?>).add(entry)
                return entry.value as Typeface
            }
            else -> {
                val composer = p3 as ComposerApi
                // Skips only when p4 masked with 11 equals 2 and the composer also agrees: a p4 of
                // 2 or 6 gives 2, while 3 gives 3 and the content is composed.
                if (((p4 as Number).toInt() and 11) == 2 && (composer as WebViewSettings).shouldSkip()) {
                    (composer as WebViewSettings).skipToGroupEnd()
                } else {
                    b_2.G((target as ComposableSlot).content, null, composer, 0, 2)
                }
                return Unit
            }
        }
    }
}
