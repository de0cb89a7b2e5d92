/*
 * Bundles several unrelated roles in one class, chosen by the constructor used and recorded in a:
 * drawable tint lookup, a decision evaluated from a snapshot read out of shared preferences and
 * reported as a metric, a string-keyed content index with integer ids kept in one or two storages,
 * a registry of snapshot read observations, a map from queued ids to timelines, and factories that
 * build session, loader and manager objects from providers. The slots b to g hold different types
 * for each role, and every instance method that reads a slot casts it, so a method works only on
 * an instance built by the constructor that stored the types it expects. For the index, q loads
 * stored data into b and c, n and s change it while noting pending ids in e and d, and w writes
 * the changes out and clears those notes. For the preference role, c picks which preferences to
 * watch, and b re-reads them under the lock held in c.
 */
package com.moloco.sdk.internal.gpp

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.preference.PreferenceManager
import android.util.SparseArray
import android.util.SparseBooleanArray
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import cache.CachedEntry
import cache.DatabaseIndexStorage
import cache.FileIndexStorage
import cache.IndexStorage
import cache.MetadataValues
import com.gamehost.app.R
import com.google.android.gms.internal.measurement.z3_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1_2
import consent.AppInfo
import consent.CachedInstanceSource
import consent.Checks
import consent.Component
import consent.Configuration
import consent.FormFactory
import consent.InstanceHolder
import consent.InstanceProvider
import consent.InstanceSource
import consent.Loader
import consent.Manager
import consent.QueueSource
import consent.Storage
import consent.Threads
import androidx.media3.database.DatabaseProvider as DatabaseSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.common.collect.ImmutableList as FixedList
import com.google.common.collect.ImmutableMap as FixedMap
import com.google.common.collect.ImmutableMap as HashBackedMap
import dagger.internal.DoubleCheck
import javax.inject.Provider
import io.bidmachine.media3.common.j0_2
import io.bidmachine.media3.common.l0_2
import io.bidmachine.media3.common.n0_2
import io.bidmachine.media3.exoplayer.source.d0
import io.bidmachine.rendering.model.t0_2
import io.bidmachine.rendering.model.v_2
import io.bidmachine.rendering.model.y_2
import com.google.common.collect.ImmutableMap.Builder as FixedMapBuilder
import app.delegate.RegistrationHandle
import session.SessionCoordinator
import session.SessionReporter
import session.SessionScheduler
import session.SessionSettings
import session.SessionStore
import session.SettingsProvider
import snapshot.ReadObservation
import snapshot.ScopeObservation
import snapshot.Snapshots
import tint.DrawableResources
import tint.DrawableTints
import tint.ThemeColors
import vectors.GrowableVector
import vectors.ScopeSet
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.EnumMap
import java.util.Objects

/**
 * Holds one of several independent behaviours; [a] selects which one an instance serves.
 */
class d_2 : InstanceProvider, Provider<Any?> {

    /**
     * Role selector, set by every constructor; provide() builds a Loader when it is 2 and
     * delegates to y() for any other value.
     */
    @JvmField
    val a: Int

    /**
     * First slot: the recorder for the preference role, the key-to-entry map for the index, the
     * onChanged executor for observation, the period for the timeline role, or the first provider
     * for the factory roles.
     */
    @JvmField
    val b: Any?

    @JvmField
    var c: Any? = null

    /**
     * For the index this is the primary storage that every write goes to; for the preference role
     * it is the last decision, which i() returns.
     */
    @JvmField
    var f: Any? = null

    /**
     * For the index this is the secondary storage, kept only until q() has migrated from it and
     * deleted it; for observation it is the observation whose block is running.
     */
    @JvmField
    var g: Any? = null

    /**
     * For the index these are ids whose removal is still pending; for the preference role, the
     * watched preferences; for the timeline role, the map last built by x().
     */
    @JvmField
    var d: Any? = null

    /**
     * For the index these are ids created since the last w(); for the preference role, the cached
     * snapshot; for observation, the vector of observations.
     */
    @JvmField
    var e: Any? = null

    /**
     * The marker only selects this overload. Kind 7 fills the drawable tables that p() searches;
     * every other kind sets up the preference role instead.
     */
    constructor(marker: Byte, kind: Int) {
        a = kind
        when (kind) {
            7 -> {
                b = intArrayOf(
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha,
                    R.drawable.abc_ab_share_pack_mtrl_alpha
                )
                // Drawables in this table are tinted with the theme's colorControlNormal by p().
                c = intArrayOf(
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                    R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha,
                    R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha,
                    R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha
                )
                d = intArrayOf(
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha,
                    R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl,
                    R.drawable.abc_text_select_handle_middle_mtrl,
                    R.drawable.abc_text_select_handle_right_mtrl
                )
                e = intArrayOf(
                    R.drawable.abc_popup_background_mtrl_mult,
                    R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult
                )
                // Drawables in this table get the default tint list in p().
                f = intArrayOf(
                    R.drawable.abc_tab_indicator_material,
                    R.drawable.abc_textfield_search_material
                )
                // Drawables in this table get the checkable-button tint list in p().
                g = intArrayOf(
                    R.drawable.abc_btn_check_material,
                    R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim,
                    R.drawable.abc_btn_radio_material_anim
                )
            }
            else -> {
                val recorder = com.moloco.sdk.acm.recorder.RecorderFactory.getRecorder()
                b = recorder
                // Plain lock object; b(), c() and i() synchronize on it to guard d, e and f.
                c = Any()
                // Decision returned by i() until b() has evaluated a snapshot.
                f = GppDecision(null, false, "absent")
                // Listener registered on the watched preferences by c(); it is bound to this
                // instance.
                g = GppPreferenceListener(this)
            }
        }
    }

    /**
     * The Int only selects this overload. Kind 6 starts with empty collections; f() fills e as a
     * map keyed by item.d, each value a map keyed by item type.
     */
    constructor(marker: Int) {
        a = 6
        b = ArrayList<Any?>()
        c = ArrayList<Any?>()
        d = ArrayList<Any?>()
        e = HashMap<Any?, Any?>()
        f = HashMap<Any?, Any?>()
        g = ArrayList<Any?>()
    }

    /**
     * Kind 1 stores the events and the three lists unchanged and adds two factory objects in f and
     * g.
     */
    constructor(
        events: com.moloco.sdk.internal.services.events.c_2,
        firstList: List<*>?,
        secondList: List<*>?,
        thirdList: List<*>?
    ) {
        a = 1
        val uiFactory = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.l_2.a()
        val vastFactory = m1_2.a()
        b = events
        c = firstList
        d = secondList
        e = thirdList
        f = uiFactory
        g = vastFactory
    }

    /**
     * Generic form used by the factory and provider roles: the six values go into b to g in order,
     * and kind goes into a.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        kind: Int
    ) {
        a = kind
        b = first
        c = second
        d = third
        e = fourth
        f = fifth
        g = sixth
    }

    /**
     * Kind 8: c is the object that v() registers with Snapshots as an apply observer, d is passed
     * to observeReads by t(), and e starts as an empty vector with room for 16 observations.
     */
    constructor(onChangedExecutor: Function1<Any?, Any?>) {
        a = 8
        b = onChangedExecutor
        c = androidx.compose.ui.platform.a_2(this, 6)
        d = androidx.compose.ui.platform.z_2(this, 17)
        val content = arrayOfNulls<ScopeObservation>(16)
        val vector = GrowableVector()
        vector.content = content
        vector.size = 0
        e = vector
    }

    /**
     * Kind 10, the content index. At least one of the database source and the cache directory must
     * be given, or the state check fails. When both are given, the database storage becomes
     * primary and the file storage secondary, so that q() can migrate from the file.
     */
    constructor(databaseSource: DatabaseSource?, cacheDirectory: File?) {
        a = 10
        Assertions.checkState(databaseSource != null || cacheDirectory != null)
        b = HashMap<String, CachedEntry>()
        c = SparseArray<String?>()
        d = SparseBooleanArray()
        e = SparseBooleanArray()
        var fileStorage: FileIndexStorage? = null
        val databaseStorage: DatabaseIndexStorage? =
            if (databaseSource != null) {
                DatabaseIndexStorage(databaseSource)
            } else {
                null
            }
        if (cacheDirectory != null) {
            fileStorage = FileIndexStorage(File(cacheDirectory, "cached_content_index.exi"))
        }
        if (databaseStorage != null) {
            f = databaseStorage
            g = fileStorage
        } else {
            // castNonNull is sound here: a null database source means the check above required a
            // directory, so fileStorage was created.
            f = Util.castNonNull(fileStorage)
            g = databaseStorage
        }
    }

    /**
     * Kind 4 starts with an empty queue in c and an empty map in d, which x() rebuilds.
     */
    constructor(period: l0_2) {
        a = 4
        b = period
        c = FixedList.of<Any>()
        d = HashBackedMap.of<Any, Any>()
    }

    /**
     * Resolves b, d, f and g at once. c and e are wrapped with DoubleCheck.lazy, so each is
     * created only on first use and at most once per returned coordinator.
     */
    override fun get(): Any? {
        val settings = (b as Provider<*>).get()
        val lazySettings = DoubleCheck.lazy<SettingsProvider, Any?>(c as SettingsProvider)
        val store = (d as Provider<*>).get()
        val lazyValue = DoubleCheck.lazy<Provider<Any?>, Any?>(e as Provider<Any?>)
        val scheduler = (f as Provider<*>).get()
        val reporter = (g as Provider<*>).get()
        return SessionCoordinator(
            settings as SessionSettings,
            lazySettings,
            store as SessionStore,
            lazyValue,
            scheduler as SessionScheduler,
            reporter as SessionReporter
        )
    }

    /**
     * Under the lock, reads the snapshot from the watched preferences. Only when it is not equal
     * to the cached one does it evaluate it and cache both the snapshot and the decision. The
     * metric is recorded outside the lock, and only for a changed snapshot whose result is
     * non-null. When no preferences are watched, nothing happens.
     */
    fun b() {
        val decoded: String? = synchronized(c!!) {
            val preferences = d as SharedPreferences?
            if (preferences != null) {
                val state = SharedStateHolder.readSnapshot(preferences)
                if (state != e as CmpPrivacySnapshot?) {
                    e = state
                    val result = state.evaluate()
                    f = result
                    result.result
                } else {
                    null
                }
            } else {
                null
            }
        }
        if (decoded == null) {
            return
        }
        // A failure to record the metric is caught and dropped, so it never reaches the caller.
        runCatching {
            val recorder = b as com.moloco.sdk.acm.recorder.MetricsRecorder
            val event = com.moloco.sdk.acm.MetricEvent("gpp_decode_result")
            event.addAttribute("result", decoded)
            recorder.record(event)
        }
    }

    /**
     * Switches the watched preferences to the app's default ones. For the same instance nothing is
     * re-registered. Otherwise the listener moves from the old preferences to the new ones, and
     * the cached snapshot is cleared so that the next b() evaluates again. In the foreground b()
     * runs at once; in the background a coroutine on Dispatchers.Default is started, but only when
     * the preferences changed.
     */
    fun c(context: Context, inBackground: Boolean) {
        val defaultSharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        val changed: Boolean = synchronized(c!!) {
            val current = d as SharedPreferences?
            if (current === defaultSharedPreferences) {
                false
            } else {
                current?.unregisterOnSharedPreferenceChangeListener(g as GppPreferenceListener)
                // Clearing the snapshot makes the next read unequal to the cache, so the new
                // preferences are always evaluated once.
                e = null
                d = defaultSharedPreferences
                defaultSharedPreferences.registerOnSharedPreferenceChangeListener(g as GppPreferenceListener)
                true
            }
        }
        if (!inBackground) {
            b()
            return
        }
        if (changed) {
            CoroutineScope(Dispatchers.Default).launch(
                block = androidx.lifecycle.ContinuationTask(defaultSharedPreferences, this, null, 4) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Ignores items that have blank text and an empty c. The rest are grouped by item.d and then
     * by item.a in an EnumMap. A second item for the same pair is combined with the stored one
     * through the function c_2.b instead of replacing it.
     */
    fun f(item: v_2) {
        val itemsByKey = e as HashMap<Any?, Any?>
        val text = item.b
        if (!text.isNullOrBlank() || !item.c.isEmpty()) {
            val key = item.d
            var itemsByType = itemsByKey[key] as MutableMap<Any?, Any?>?
            if (itemsByType == null) {
                itemsByType = EnumMap<y_2, Any?>(y_2::class.java) as MutableMap<Any?, Any?>
                itemsByKey[key] = itemsByType
            }
            val type = item.a
            val merge = io.bidmachine.rendering.model.c_2.b
            val existing = itemsByType[type]
            itemsByType[type] = if (existing != null) merge.invoke(existing, item) else item
        }
    }

    /**
     * A null id adds nothing. When timeline.b(periodId.a) is not -1, the id is mapped to the new
     * timeline. Otherwise it keeps the timeline that the previous map in d held for it, and it is
     * left out if there was none.
     */
    fun g(builder: FixedMapBuilder<Any, Any>, periodId: d0?, timeline: n0_2) {
        if (periodId != null) {
            if (timeline.b(periodId.a) != -1) {
                builder.put(periodId, timeline)
                return
            }
            val storedTimeline = (d as HashBackedMap<Any, Any>).get(periodId) as n0_2?
            if (storedTimeline != null) {
                builder.put(periodId, storedTimeline)
            }
        }
    }

    /**
     * b() refreshes first. When no snapshot has been cached, a placeholder snapshot is returned,
     * paired with the current decision.
     */
    fun i(): Pair<CmpPrivacySnapshot, GppDecision?> {
        b()
        return synchronized(c!!) {
            val state = e as CmpPrivacySnapshot?
            (state ?: CmpPrivacySnapshot(null, emptyList(), null, false)) to (f as GppDecision?)
        }
    }

    /**
     * Resets the scope map of each observation: every set is emptied, valueOrder goes back to the
     * identity order (slot 3 holds 3), and values are nulled. The observations stay in the vector,
     * so t() finds them again by onChanged.
     */
    fun j() {
        synchronized(e as GrowableVector) {
            val vector = e as GrowableVector
            val count = vector.size
            if (count > 0) {
                val content = vector.content
                var index = 0
                do {
                    val scopeMap = (content[index] as ScopeObservation).scopeMap
                    val length = (scopeMap.scopeSets as Array<ScopeSet?>).size
                    for (slot in 0 until length) {
                        val set = (scopeMap.scopeSets as Array<ScopeSet?>)[slot]
                        set?.clear()
                        (scopeMap.valueOrder as IntArray)[slot] = slot
                        (scopeMap.values as Array<Any?>)[slot] = null
                    }
                    scopeMap.size = 0
                } while (++index < count)
            }
        }
    }

    /**
     * Lookup only; returns null for an unknown key and never creates an entry.
     */
    fun m(key: String): CachedEntry? {
        return (b as HashMap<String, CachedEntry>)[key]
    }

    /**
     * Returns the existing entry, or creates one whose id is one above the highest id in use,
     * since SparseArray keeps its keys in ascending order. With ids 0, 1 and 5 in use, the new id
     * is 6. New ids are marked in e so that s() can drop them outright, and the primary storage is
     * told about the new entry.
     */
    fun n(key: String): CachedEntry {
        val entries = b as HashMap<String, CachedEntry>
        val existing = entries[key]
        if (existing == null) {
            val keysById = c as SparseArray<String?>
            val size = keysById.size()
            var index = 0
            var id: Int
            if (size == 0) {
                id = 0
            } else {
                id = keysById.keyAt(size - 1) + 1
            }
            // Once the ids overflow, reuse the first gap in the used ids.
            if (id < 0) {
                // Finds the first index whose key differs from the index. With ids 0, 1, 3, 4, …
                // in use, the loop stops at index 2 and 2 is reused.
                while (index < size && index == keysById.keyAt(index)) {
                    index++
                }
                id = index
            }
            val created = CachedEntry(id, key, MetadataValues.EMPTY)
            entries[key] = created
            keysById.put(id, key)
            (e as SparseBooleanArray).put(id, true)
            (f as IndexStorage).onUpdate(created)
            return created
        }
        return existing
    }

    /**
     * Maps a drawable id to its tint list, checking the special cases first and then the tables in
     * c, f and g. Returns null when the drawable takes no tint.
     */
    fun p(context: Context, id: Int): ColorStateList? {
        if (id == R.drawable.abc_edit_text_material) {
            return z3_2.y(context, R.color.abc_tint_edittext)
        }
        if (id == R.drawable.abc_switch_track_mtrl_alpha) {
            return z3_2.y(context, R.color.abc_tint_switch_track)
        }
        if (id == R.drawable.abc_switch_thumb_material) {
            // ColorStateList uses the first matching state set, so the disabled and checked
            // entries come first and the empty set, which matches any state, comes last.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeColors.colorStateList(context, R.attr.colorSwitchThumbNormal)
            // A stateful theme list supplies its own disabled colour; otherwise the disabled
            // colour is derived by ThemeColors.disabledColor.
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = ThemeColors.DISABLED
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeColors.CHECKED
                colors[1] = ThemeColors.color(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.EMPTY
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = ThemeColors.DISABLED
                colors[0] = ThemeColors.disabledColor(context, R.attr.colorSwitchThumbNormal)
                states[1] = ThemeColors.CHECKED
                colors[1] = ThemeColors.color(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.EMPTY
                colors[2] = ThemeColors.color(context, R.attr.colorSwitchThumbNormal)
            }
            return ColorStateList(states, colors)
        }
        if (id == R.drawable.abc_btn_default_mtrl_shape) {
            return k(context, ThemeColors.color(context, R.attr.colorButtonNormal))
        }
        if (id == R.drawable.abc_btn_borderless_material) {
            return k(context, 0)
        }
        if (id == R.drawable.abc_btn_colored_material) {
            return k(context, ThemeColors.color(context, R.attr.colorAccent))
        }
        // Both spinner drawables skip the table checks and get the spinner tint list at the end.
        if (id != R.drawable.abc_spinner_mtrl_am_alpha && id != R.drawable.abc_spinner_textfield_background_material) {
            if (h(id, c as IntArray)) {
                return ThemeColors.colorStateList(context, R.attr.colorControlNormal)
            }
            if (h(id, f as IntArray)) {
                return z3_2.y(context, R.color.abc_tint_default)
            }
            if (h(id, g as IntArray)) {
                return z3_2.y(context, R.color.abc_tint_btn_checkable)
            }
            if (id == R.drawable.abc_seekbar_thumb_material) {
                return z3_2.y(context, R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return z3_2.y(context, R.color.abc_tint_spinner)
    }

    /**
     * Initializes both storages with uid. When only the secondary storage has data, it is loaded
     * into b and c and then written in full to the primary storage; otherwise the primary storage
     * is loaded. The secondary storage is then deleted and cleared, so later writes go to the
     * primary storage alone.
     */
    @Throws(IOException::class)
    fun q(uid: Long) {
        val keysById = c as SparseArray<String?>
        val entries = b as HashMap<String, CachedEntry>
        val storage = f as IndexStorage
        storage.initialize(uid)
        val secondaryStorage = g as IndexStorage?
        secondaryStorage?.initialize(uid)
        if (!storage.exists() && (g as IndexStorage?)?.exists() == true) {
            (g as IndexStorage).load(entries, keysById)
            storage.storeFully(entries)
        } else {
            storage.load(entries, keysById)
        }
        val remainingStorage = g as IndexStorage?
        if (remainingStorage != null) {
            remainingStorage.delete()
            g = null
        }
    }

    /**
     * Removes the entry only when it has no spans and no ranges. An id created since the last w()
     * is dropped at once. A persisted id keeps a null placeholder in c and is marked in d, so n()
     * cannot hand it out again until w() has written the removal.
     */
    fun s(key: String) {
        val newIds = e as SparseBooleanArray
        val entries = b as HashMap<String, CachedEntry>
        val entry = entries[key]
        if (entry != null && entry.spans.isEmpty() && entry.ranges.isEmpty()) {
            entries.remove(key)
            val id = entry.id
            val isNew = newIds.get(id)
            (f as IndexStorage).onRemove(entry, isNew)
            val keysById = c as SparseArray<String?>
            if (isNew) {
                keysById.remove(id)
                newIds.delete(id)
                return
            }
            keysById.put(id, null)
            (d as SparseBooleanArray).put(id, true)
        }
    }

    /**
     * Under the vector lock, finds the observation whose onChanged is the same instance, creating
     * it if needed, and tracks scope in its map. Outside the lock it makes that observation and
     * scope current, runs block with read observation through d, and then restores the previous
     * observation and scope, so nested calls unwind in order.
     */
    fun t(scope: Any, onChanged: Function1<Any?, Any?>, block: Function0<Any?>) {
        val previousObservation = g as ScopeObservation?
        val observation = synchronized(e as GrowableVector) {
            val vector = e as GrowableVector
            val count = vector.size
            var found = -1
            if (count > 0) {
                val content = vector.content
                var index = 0
                do {
                    if ((content[index] as ScopeObservation).onChanged === onChanged) {
                        found = index
                        break
                    }
                } while (++index < count)
            }
            val current: ScopeObservation
            if (found == -1) {
                current = ScopeObservation(onChanged)
                vector.add(current)
            } else {
                current = vector.content[found] as ScopeObservation
            }
            current.scopeMap.track(scope)
            current
        }
        val previousScope = observation.currentScope
        observation.currentScope = scope
        g = observation
        ReadObservation.observeReads(block, d as androidx.compose.ui.platform.z_2)
        g = previousObservation
        observation.currentScope = previousScope
    }

    /**
     * Advances the global snapshot, registers c as an apply observer under Snapshots.lock, and
     * stores a RegistrationHandle built from it in f.
     */
    fun v() {
        val applyObserver = c as androidx.compose.ui.platform.a_2
        Snapshots.advanceGlobal(Snapshots.emptyAction)
        synchronized(Snapshots.lock) {
            Snapshots.applyObservers.add(applyObserver)
        }
        f = RegistrationHandle(applyObserver, 2)
    }

    /**
     * Writes changes since the last call to the primary storage, then removes the placeholders of
     * removed ids from c and clears the pending sets. If the write throws, d and e are kept, so a
     * later call still sees the pending ids.
     */
    @Throws(IOException::class)
    fun w() {
        (f as IndexStorage).storeIncremental(b as HashMap<String, CachedEntry>)
        val removedIds = d as SparseBooleanArray
        val size = removedIds.size()
        for (index in 0 until size) {
            (c as SparseArray<String?>).remove(removedIds.keyAt(index))
        }
        removedIds.clear()
        (e as SparseBooleanArray).clear()
    }

    /**
     * Rebuilds d from the queued ids in c, or, with an empty queue, from f, g and e. The equality
     * checks keep each key unique, since the Guava builder throws on a duplicate key when it
     * builds.
     */
    fun x(timeline: n0_2) {
        val builder = FixedMap.builder<Any, Any>()
        if (!(c as FixedList<*>).isEmpty()) {
            var index = 0
            while (index < (c as FixedList<*>).size) {
                g(builder, (c as FixedList<*>).get(index) as d0, timeline)
                index++
            }
            if (!(c as FixedList<Any?>).contains(e as d0?)) {
                g(builder, e as d0?, timeline)
            }
        } else {
            g(builder, f as d0?, timeline)
            if (!Objects.equals(g as d0?, f as d0?)) {
                g(builder, g as d0?, timeline)
            }
            if (!Objects.equals(e as d0?, f as d0?) && !Objects.equals(e as d0?, g as d0?)) {
                g(builder, e as d0?, timeline)
            }
        }
        d = builder.build()
    }

    /**
     * Assembles a Manager from the providers in b to g. The shared handler and executor must be
     * non-null, and f supplies the loader through zza().
     */
    fun y(): Manager {
        val application = (b as InstanceSource).provide() as Application
        val appInfo = (c as CachedInstanceSource).provide() as AppInfo
        val handler = Threads.handler
        Checks.checkNotNull(handler)
        val executor = Threads.executor
        Checks.checkNotNull(executor)
        val storage = (d as InstanceSource).provide() as Storage
        val queue = (e as QueueSource).provide()
        val loader = (f as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2)
            .zza() as Loader
        val configuration = (g as InstanceSource).provide() as Configuration
        return Manager(application, appInfo, handler, executor, storage, queue, loader, configuration)
    }

    /**
     * Kind 2 builds a Loader from the sources in b to f and passes g through without resolving it;
     * any other kind defers to y().
     */
    override fun provide(): Any? {
        when (a) {
            2 -> {
                val application = (b as InstanceSource).provide() as Application
                val component = (c as InstanceSource).provide() as Component
                val appInfo = (d as CachedInstanceSource).provide() as AppInfo
                val configuration = (e as InstanceSource).provide() as Configuration
                val formFactory = (f as InstanceHolder).instance as FormFactory
                val renderer = g as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2
                return Loader(application, appInfo, configuration, formFactory, renderer)
            }
            else -> return y()
        }
    }

    companion object {

        /**
         * Reads an int count, then for each entry a UTF key, an int size and that many bytes; a
         * later duplicate key overwrites an earlier one. A negative size is reported and null is
         * returned.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun d(stream: DataInputStream): MetadataValues? {
            val count = stream.readInt()
            val values = HashMap<String, ByteArray>()
            for (index in 0 until count) {
                val key = stream.readUTF()
                val size = stream.readInt()
                if (size < 0) {
                    okio.a_2.h(t0_2.h(size, "Invalid value size: "))
                    return null
                }
                // Values are read in chunks of at most 10 MiB.
                var chunk = Math.min(size, 10485760)
                var bytes = Util.EMPTY_BYTE_ARRAY
                var offset = 0
                // The buffer grows one chunk at a time, so a corrupt, huge size ends in an
                // EOFException once the real data runs out, rather than a full-size allocation up
                // front. For 25 MiB the buffer grows to 10, 20 and then 25 MiB.
                while (offset != size) {
                    val end = offset + chunk
                    bytes = Arrays.copyOf(bytes, end)
                    stream.readFully(bytes, offset, chunk)
                    chunk = Math.min(size - end, 10485760)
                    offset = end
                }
                values[key] = bytes
            }
            return MetadataValues(values)
        }

        /**
         * Writes the layout that d() reads back: count, then key, size and bytes for each entry.
         * writeUTF fails on a key longer than 65535 encoded bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun e(metadata: MetadataValues, stream: DataOutputStream) {
            val entries = metadata.values.entries
            stream.writeInt(entries.size)
            for (entry in entries) {
                stream.writeUTF(entry.key as String)
                val value = entry.value as ByteArray
                stream.writeInt(value.size)
                stream.write(value)
            }
        }

        /**
         * Linear scan over the array; an empty array gives false.
         */
        @JvmStatic
        fun h(id: Int, ids: IntArray): Boolean {
            for (candidate in ids) {
                if (candidate == id) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds a list for the disabled, pressed and focused states plus a final catch-all.
         * Pressed and focused are colorControlHighlight composited over the base colour. With base
         * 0 (fully transparent) the composite is the highlight colour itself, as the borderless
         * button uses.
         */
        @JvmStatic
        fun k(context: Context, baseColor: Int): ColorStateList {
            val colors = IntArray(4)
            val highlight = ThemeColors.color(context, R.attr.colorControlHighlight)
            colors[0] = ThemeColors.disabledColor(context, R.attr.colorButtonNormal)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ThemeColors.DISABLED
            states[1] = ThemeColors.PRESSED
            val pressedColor = androidx.core.graphics.ColorUtils.compositeColors(highlight, baseColor)
            states[2] = ThemeColors.FOCUSED
            val focusedColor = androidx.core.graphics.ColorUtils.compositeColors(highlight, baseColor)
            states[3] = ThemeColors.EMPTY
            colors[1] = pressedColor
            colors[2] = focusedColor
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        /**
         * Returns the first queued id that r() matches against the current period uid and ad
         * position; the playing id is tried only when the queue is empty. Returns null when
         * nothing matches. The period index falls back to 0, and the next ad group index to -1, in
         * the branches guarded above.
         */
        @JvmStatic
        fun l(player: j0_2, queue: FixedList<*>, playingPeriodId: d0?, period: l0_2): d0? {
            val exoPlayer = player as io.bidmachine.media3.exoplayer.r_2
            val timeline = exoPlayer.j()
            exoPlayer.P()
            val timelineEmpty = exoPlayer.h0.a.p()
            var index = 0
            val periodIndex: Int
            if (timelineEmpty) {
                periodIndex = 0
            } else {
                val playbackInfo = exoPlayer.h0
                periodIndex = playbackInfo.a.b(playbackInfo.b.a)
            }
            val periodUid: Any?
            if (timeline.p()) {
                periodUid = null
            } else {
                periodUid = timeline.l(periodIndex)
            }
            val nextAdGroupIndex =
                if (!exoPlayer.t() && !timeline.p()) {
                    timeline.f(periodIndex, period, false)
                        .b(io.bidmachine.media3.common.util.r_2.L(exoPlayer.h()) - period.e)
                } else {
                    -1
                }
            while (index < queue.size) {
                val periodId = queue.get(index) as d0
                if (r(periodId, periodUid, exoPlayer.t(), exoPlayer.e(), exoPlayer.f(), nextAdGroupIndex)) {
                    return periodId
                }
                index++
            }
            if (queue.isEmpty() && playingPeriodId != null &&
                r(playingPeriodId, periodUid, exoPlayer.t(), exoPlayer.e(), exoPlayer.f(), nextAdGroupIndex)
            ) {
                return playingPeriodId
            }
            return null
        }

        /**
         * Builds a three-layer rating drawable: background, secondary progress and progress, all
         * sized to dimenRes. A star already stored as a bitmap of that exact size is reused;
         * otherwise the star is drawn into a new ARGB_8888 bitmap. Only the progress layer repeats
         * horizontally, and the layer ids let a progress bar find each layer.
         */
        @JvmStatic
        fun o(drawables: DrawableResources, context: Context, dimenRes: Int): LayerDrawable {
            val size = context.resources.getDimensionPixelSize(dimenRes)
            val star = drawables.load(context, R.drawable.abc_star_black_48dp)
            val halfStar = drawables.load(context, R.drawable.abc_star_half_black_48dp)
            val background: BitmapDrawable
            val progress: BitmapDrawable
            if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
                background = star
                progress = BitmapDrawable(star.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                star.setBounds(0, 0, size, size)
                star.draw(canvas)
                background = BitmapDrawable(bitmap)
                progress = BitmapDrawable(bitmap)
            }
            progress.setTileModeX(Shader.TileMode.REPEAT)
            val secondaryProgress: BitmapDrawable
            if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == size && halfStar.intrinsicHeight == size) {
                secondaryProgress = halfStar
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                halfStar.setBounds(0, 0, size, size)
                halfStar.draw(canvas)
                secondaryProgress = BitmapDrawable(bitmap)
            }
            val layers = LayerDrawable(arrayOf<Drawable>(background, secondaryProgress, progress))
            layers.setId(0, android.R.id.background)
            layers.setId(1, android.R.id.secondaryProgress)
            layers.setId(2, android.R.id.progress)
            return layers
        }

        /**
         * The uid must equal periodUid. During an ad, group and c must match the current ad group
         * and ad index. Outside an ad, the group must be -1 and e must equal nextAdGroupIndex; an
         * id with group -1 and e -1 matches when no next ad group was found.
         */
        @JvmStatic
        fun r(
            periodId: d0,
            periodUid: Any?,
            playingAd: Boolean,
            adGroupIndex: Int,
            adIndexInGroup: Int,
            nextAdGroupIndex: Int
        ): Boolean {
            val uid = periodId.a
            val group = periodId.b
            if (!uid.equals(periodUid)) {
                return false
            }
            return playingAd && group == adGroupIndex && periodId.c == adIndexInGroup ||
                !playingAd && group == -1 && periodId.e == nextAdGroupIndex
        }

        /**
         * mutate() keeps the colour filter off other drawables that share the same constant state.
         * A null mode falls back to DrawableTints.DEFAULT_MODE, and the filter is obtained under
         * the lock on DrawableTints.
         */
        @JvmStatic
        fun u(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            var tintMode = mode
            val mutated = drawable.mutate()
            if (tintMode == null) {
                tintMode = DrawableTints.DEFAULT_MODE
            }
            val filter = synchronized(DrawableTints::class.java) {
                DrawableResources.colorFilter(color, tintMode)
            }
            mutated.setColorFilter(filter)
        }
    }
}
