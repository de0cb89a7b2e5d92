/*
 * Holds one object in `target`, tags it with an integer `kind`, and implements many unrelated
 * interfaces by casting `target` to the type each method needs, then either delegating to it or
 * working on it. The constructor used decides both values, so only the methods that match that
 * constructor work; any other method throws ClassCastException at its cast. The larger paths are a
 * crash-report store over a Room DAO, an MRAID bridge that pushes geometry into a web view as
 * script, a compare-and-set status flow, Matroska element handlers that drive an MkvParser's block
 * state, Task continuations, and a bid-token HTTP fetch. All state lives in `target`, and for
 * parsing in the parser it points to.
 */
package app.codec

import android.content.ClipData
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.WindowManager
import androidx.browser.customtabs.y_2
import androidx.compose.ui.platform.k1_2
import androidx.compose.ui.platform.k_2
import androidx.core.view.z_2
import androidx.datastore.preferences.protobuf.o1_2
import androidx.lifecycle.ContinuationTask
import androidx.media3.common.ColorInfo
import androidx.media3.common.ParserException
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.a0_2
import androidx.media3.exoplayer.u0_2
import androidx.media3.exoplayer.u_2
import androidx.media3.exoplayer.w2_2
import androidx.room.RoomDatabase as s_2
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement as b0_2
import appset.AppSetIdSource
import client.WebClient
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.exoplayer2.video.i
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.games_v2.b1_2
import com.google.android.gms.internal.games_v2.h_2
import com.google.android.gms.internal.games_v2.m_2
import com.google.android.gms.internal.games_v2.q0_2
import com.google.android.gms.internal.games_v2.r0_2
import com.google.android.gms.internal.games_v2.r_2
import com.google.android.gms.internal.games_v2.x_2
import com.google.android.gms.internal.games_v2.y0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.client_metrics_data.SdkUtils
import com.moloco.sdk.internal.error.crash.data.CrashReportWithAttempts
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDao
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDao_Impl
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDb_Impl
import com.moloco.sdk.internal.error.crash.data.local.CrashReportEntity
import com.moloco.sdk.internal.publisher.e1_2
import com.moloco.sdk.internal.s0_2
import com.moloco.sdk.internal.services.bidtoken.p_2
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2
import counters.Counter
import crashreport.ControllerHolder
import dbutil.SuspendQueries
import display.DisplayChangeListener
import engagement.RemoteEngagementSignalsCallback
import androidx.media3.extractor.ExtractorInput as StreamInput
import androidx.media3.extractor.TrackOutput.CryptoData as EncryptionData
import http.MediaType
import http.RequestMethod
import http.StatusCode
import http.Urls
import io.bidmachine.j2_2
import java.net.UnknownHostException
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mraid.PositionState
import request.RequestBuilder
import settings.AppSettings
import status.IdleStatus
import status.PendingStatus
import status.RankedStatus
import status.Status
import status.TerminalStatus
import timeout.RequestTimeoutException
import typeinfo.BodyType
import videoframe.DisplayMonitor

/**
 * `target` is a var so constructors that must compute their value can start from null and assign
 * it in their body. `kind` never changes, and in this class only toString reads it.
 */
class MultiWrapper(@JvmField var target: Any?, @JvmField val kind: Int) :
    Continuation<Any?, Any?>, y_2, androidx.core.view.c_2, androidx.core.view.e_2, w2_2, DisplayMonitor,
    AdViewParentApi, i, m_2, OnCompleteListener<Any?>, RemoteCall<Api.AnyClient, Any?>,
    SuccessContinuation<Any?, Any?>, e1_2, AdShowListener {

    /**
     * Kind 5 wraps a finished ContentInfo, which is the form that c, d, j, getSource and toString
     * read.
     */
    constructor(value: ContentInfo) : this(value, 5)

    /**
     * Kind 4 stores what k_2.k returns for the clip and source. b, h, setExtras and build cast
     * `target` to ContentInfo.Builder, so this stored value must be a builder for them to work.
     */
    constructor(value: ClipData, source: Int) : this(k_2.k(value, source), 4)

    /**
     * Chooses the object by API level. From 30 on it is a c0_2 built on the view, with its b field
     * set to the same view; below 30 it is a z_2 over the view. Kind is 6 either way.
     */
    constructor(value: View) : this(null, 6) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = androidx.core.view.c0_2(value)
            controller.b = value
            target = controller
        } else {
            target = z_2(value)
        }
    }

    /**
     * The int is both the kind and the selector of the starting target: 10 gives an AtomicInteger
     * at 0, 11 a status flow starting at IdleStatus (read by currentStatus and updateValue), 12 a
     * Counter at 0, 25 SdkUtils(3). Any other value gets a0_2 on API 35 and up, else u_2.
     */
    constructor(value: Int) : this(null, value) {
        when (value) {
            10 -> target = AtomicInteger(0)
            11 -> target = MutableStateFlow<Status>(IdleStatus)
            12 -> target = Counter(0)
            25 -> target = SdkUtils(3)
            else -> target = if (Build.VERSION.SDK_INT >= 35) a0_2() else u_2()
        }
    }

    /**
     * The argument is not stored; kind 23 starts from an AtomicLong at 0.
     */
    constructor(c: com.explorestack.protobuf.compiler.c_2) : this(AtomicLong(0L), 23)

    /**
     * Kind 24 holds the DAO that every crash-report method below casts to CrashReportDao_Impl.
     */
    constructor(dao: CrashReportDao) : this(dao, 24)

    /**
     * Kind 27 keeps only the WebClient, which fetchBidToken reads back from `target`; the other
     * two arguments are not stored.
     */
    constructor(client: WebClient, p_: p_2, h_: com.moloco.sdk.internal.services.bidtoken.h_2) : this(client, 27)

    /**
     * The flag is ignored and `target` stays null. f then answers true, and disable, k and the ad
     * callbacks do nothing.
     */
    constructor(value: Int, flag: Boolean) : this(null, value)

    override fun a(api: GoogleApi<*>): Task<*> {
        return (target as h_2).a(api)
    }

    /**
     * Wraps `target` (an r0_2) and the completion source into a q0_2 callback. It writes that
     * callback as a strong binder, followed by a fixed string, into a parcel from the service
     * proxy, then sends transaction code 2. This method never completes `source` itself; it only
     * hands it to the callback. A RemoteException from the transaction propagates to the caller.
     */
    @Throws(RemoteException::class)
    override fun accept(client: Api.AnyClient, source: TaskCompletionSource<Any?>) {
        val service = (client as y0_2).service as com.google.android.gms.internal.games_v2.g_2
        val callback = q0_2(target as r0_2, source)
        val proxy: com.google.android.gms.internal.games_v2.a_2 =
            service as com.google.android.gms.internal.games_v2.e_2
        val parcel = proxy.zza()
        x_2.a
        parcel.writeStrongBinder(callback)
        parcel.writeString("unusedServerClientId")
        proxy.zzc(2, parcel)
    }

    /**
     * The kind 5 accessors read straight from the wrapped ContentInfo and throw for any other
     * kind.
     */
    override fun c(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * b, h and setExtras change the kind 4 builder in place; nothing is copied.
     */
    override fun b(extra: Uri) {
        k_2.x(target as ContentInfo.Builder, extra)
    }

    override fun build(): androidx.core.view.f_2 {
        // Finishes the builder and wraps the result with the ContentInfo constructor, so the
        // returned f_2 holds a new kind 5 wrapper while this one stays a builder wrapper.
        return androidx.core.view.f_2(MultiWrapper((target as ContentInfo.Builder).build()))
    }

    override fun d(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun h(extra: Int) {
        k_2.w(target as ContentInfo.Builder, extra)
    }

    override fun i() {
    }

    override fun j(): Int {
        return (target as ContentInfo).flags
    }

    override fun setExtras(extras: Bundle?) {
        k_2.y(target as ContentInfo.Builder, extras)
    }

    /**
     * A null `target` yields true; otherwise the result is the wrapped renderer's own answer.
     */
    override fun f(): Boolean {
        val renderer = target as w2_2?
        return renderer == null || renderer.f()
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    /**
     * disable and k do nothing when `target` is null, matching f's handling of a missing renderer.
     */
    override fun disable() {
        (target as w2_2?)?.disable()
    }

    /**
     * Calls the listener once, synchronously, with the window manager's current default display;
     * nothing is registered for later changes.
     */
    override fun e(listener: DisplayChangeListener) {
        listener.onDefaultDisplayChanged((target as WindowManager).defaultDisplay)
    }

    override fun k(player: u0_2, context: Context, playbackLooper: Looper, eventLooper: Looper, clock: Clock) {
        (target as w2_2?)?.k(player, context, playbackLooper, eventLooper, clock)
    }

    /**
     * Runs the k1_2 block, built from this wrapper, the value and the extra argument 8, on the
     * Default dispatcher, and returns its result to the suspended caller.
     */
    override suspend fun g(value: String): Any? {
        return withContext(Dispatchers.Default, k1_2(this, value, 8) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Throws ClassCastException unless this wrapper was built from a CrashReportDao (kind 24).
     */
    val crashReportDao: CrashReportDao
        get() = target as CrashReportDao

    /**
     * Returns every stored report oldest first by created_at_ms, reading only the id, event_id and
     * not_before_ms columns. The query runs through SuspendQueries with a fresh CancellationSignal
     * that nothing here ever cancels.
     */
    suspend fun getCrashReports(): List<CrashReportWithAttempts> {
        val dao = target as CrashReportDao as CrashReportDao_Impl
        val query = RoomSQLiteQuery.acquire("SELECT id, event_id, not_before_ms FROM crash_reports ORDER BY created_at_ms ASC", 0)
        val rows = SuspendQueries.execute(
            dao.a as CrashReportDb_Impl,
            CancellationSignal(),
            com.moloco.sdk.internal.error.crash.data.local.d_2(dao, query, 1)
        ) as Iterable<com.moloco.sdk.internal.error.crash.data.local.j_2>
        // Each row's fields go into CrashReportWithAttempts in the order a, c, b, not in
        // declaration order, so a change to either class means checking this mapping.
        return rows.map { CrashReportWithAttempts(it.a, it.c, it.b) }
    }

    /**
     * Looks up one report by primary key and returns null when no row matches; otherwise the
     * entity's fields are copied one by one into an s_2.
     */
    suspend fun getCrashReport(id: Long): com.moloco.sdk.internal.error.crash.model.s_2? {
        val dao = target as CrashReportDao as CrashReportDao_Impl
        // The single placeholder is bound at index 1 on the next line, because SQLite parameters
        // are numbered from 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM crash_reports WHERE id = ?", 1)
        query.bindLong(1, id)
        val entity = SuspendQueries.execute(
            dao.a as CrashReportDb_Impl,
            CancellationSignal(),
            com.moloco.sdk.internal.error.crash.data.local.d_2(dao, query, 0)
        ) as CrashReportEntity?

        return entity?.let {
            com.moloco.sdk.internal.error.crash.model.s_2(it.id, it.eventId, it.json, it.eventName, it.eventType, it.attempts, it.notBeforeMs, it.createdAtMs)
        }
    }

    /**
     * Inserts synchronously inside a transaction and returns the new row id, or null when the
     * insert reports -1.
     */
    fun insertCrashReport(
        eventId: String,
        description: String?,
        reportType: String,
        payload: String,
        createdAtMs: Long,
        expiresAtMs: Long
    ): Long? {
        val dao = target as CrashReportDao
        // Every new report starts with id 0L, and with the two fields after createdAtMs set to 0
        // and 0L.
        val entity = CrashReportEntity(
            0L, eventId, description, reportType, payload, createdAtMs, 0, 0L, expiresAtMs
        )
        val crashDao = dao as CrashReportDao_Impl
        val db: s_2 = crashDao.a as CrashReportDb_Impl
        // Fails fast when the calling thread is inside a suspending Room transaction, where a
        // blocking insert like this one could deadlock.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        // setTransactionSuccessful runs only after the insert returns. If the insert throws, the
        // transaction is left unmarked and endTransaction in the finally block rolls it back.
        val insertedId = try {
            val insertAndReturnId = (crashDao.b as com.moloco.sdk.acm.db.g_2).insertAndReturnId(entity)
            db.setTransactionSuccessful()
            insertAndReturnId
        } finally {
            db.endTransaction()
        }
        // -1 is the insert's failure value; mapping it to null spares callers from knowing that
        // value.
        return insertedId.takeIf { it != -1L }
    }

    /**
     * Counts rows with a blocking query; an empty cursor yields 0.
     */
    fun getCrashReportsCount(): Int {
        val dao = target as CrashReportDao as CrashReportDao_Impl
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM crash_reports", 0)
        val db: s_2 = dao.a as CrashReportDb_Impl
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            // The cursor and the acquired query are released on every path, including when getInt
            // throws.
            cursor.close()
            query.release()
        }
    }

    /**
     * Deletes by id through the DAO's shared statement; an id with no row simply affects nothing.
     */
    fun deleteCrashReport(id: Int) {
        val dao = target as CrashReportDao as CrashReportDao_Impl
        val db: s_2 = dao.a as CrashReportDb_Impl
        db.assertNotSuspendingTransaction()

        val deleteStatement: b0_2 = dao.c as com.moloco.sdk.acm.db.h_2
        // The acquired statement is shared and reused, so its single parameter must be bound
        // before each use and the statement must be handed back with release.
        val statement = deleteStatement.acquire()
        statement.bindLong(1, id.toLong())

        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            // Release happens in the finally block after endTransaction, so the statement is
            // returned even when the delete throws.
            deleteStatement.release(statement)
        }
    }

    /**
     * A new scope on the Main dispatcher runs a ContinuationTask built from this wrapper and the
     * script. The Job is discarded, so the caller can neither wait for the script nor cancel it.
     */
    fun evaluateScript(script: String) {
        CoroutineScope(Dispatchers.Main).launch(block = ContinuationTask(this, script, null, 15) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Sends all five geometry calls in one script. For example, a screen Rect(0,0,1080,1920)
     * becomes "1080,1920" for setScreenSize, while a current position of Rect(10,20,110,220)
     * becomes "10,20,100,200" for setCurrentPosition and "100,200" for the size-change event.
     */
    fun updateWebViewState(state: PositionState) {
        // Each cast throws if the corresponding PositionState field is not a Rect.
        val screenSize = sizeToString(state.screen as Rect)
        val maxSize = sizeToString(state.maxSize as Rect)
        val currentPosition = state.currentPosition as Rect

        evaluateScript(
            """
                mraidbridge.setScreenSize($screenSize);
                mraidbridge.setMaxSize($maxSize);
                mraidbridge.setCurrentPosition(${rectToString(currentPosition)});
                mraidbridge.setDefaultPosition(${rectToString(state.defaultPosition as Rect)});
                mraidbridge.notifySizeChangeEvent(${sizeToString(currentPosition)});
            """
        )
    }

    /**
     * Reads the flow's current value; kind 11 is the constructor form that starts it at
     * IdleStatus.
     */
    fun currentStatus(): Status {
        return (target as MutableStateFlow<*>).value as Status
    }

    fun updateValue(newValue: Status) {
        val flow = target as MutableStateFlow<Status>
        // Optimistic retry: the next value is computed from a snapshot, and the loop repeats when
        // another thread changed the flow before compareAndSet. For example, with a RankedStatus
        // of rank 2 current, an incoming rank 1 or 2 keeps the old value (the CAS still runs and
        // succeeds), while rank 3 replaces it.
        do {
            val oldValue = flow.value
            // Idle and pending states are always replaced, ranked ones only by a higher rank, terminal ones never.
            val updatedValue: Status = when {
                oldValue is PendingStatus || oldValue == IdleStatus -> newValue
                oldValue is RankedStatus -> if (newValue.rank <= oldValue.rank) oldValue else newValue
                oldValue is TerminalStatus -> oldValue
                else -> {
                    io.bidmachine.core.j_2.b()
                    return
                }
            }
        } while (!flow.compareAndSet(oldValue, updatedValue))
    }

    /**
     * Handles one binary element for the MkvParser in `target`. Ids 161 and 163 run a state
     * machine kept in parser.blockState: 0 reads the track number, 1 reads the header, lacing
     * sizes and time, and 2 writes sample data. The other ids copy or skip their payload into the
     * current track or the seek state, and an unlisted id throws.
     */
    @Throws(ParserException::class)
    fun binaryElement(id: Int, contentSize: Int, input: StreamInput) {
        // A negative size is rejected before any read, because every later length in this method
        // is derived from contentSize.
        if (contentSize < 0) {
            throw ParserException.createForMalformedContainer("Invalid element size: $contentSize", null)
        }
        val parser = target as MkvParser
        val varintReader = parser.varintReader
        val tracks = parser.tracks
        val seekEntryIdBytes = parser.seekEntryIdBytes
        val scratch = parser.scratch
        // Block or SimpleBlock
        if (id == 161 || id == 163) {
            if (parser.blockState == 0) {
                // The varint's byte count is kept because every payload size below subtracts it
                // from contentSize.
                parser.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                parser.blockTrackNumberLength = varintReader.lastLength
                // blockDurationUs is reset here so that no duration from a previous block carries
                // over.
                parser.blockDurationUs = -9223372036854775807L
                parser.blockState = 1
                // Empties the scratch buffer so the readScratch calls that follow count the header
                // bytes from zero.
                scratch.reset(0)
            }
            // Blocks for track numbers the parser does not know are skipped whole. The bytes left
            // to skip are contentSize minus the varint already consumed, and the state goes back
            // to 0 for the next block.
            val track = tracks.get(parser.blockTrackNumber) as MkvTrack?
            if (track == null) {
                input.skipFully(contentSize - parser.blockTrackNumberLength)
                parser.blockState = 0
                return
            }
            // Throws if the track has no output, before any sample data is routed to it.
            Assertions.checkNotNull(track.output)
            if (parser.blockState == 1) {
                // Bytes 0 and 1 hold the timecode and byte 2 the flags. The lacing value is bits 1
                // and 2 of byte 2: 0x06 gives 3 and 0x02 gives 1.
                parser.readScratch(input, 3)
                val lacing = (scratch.data[2].toInt() and 6) shr 1
                if (lacing == 0) {
                    // With no lacing there is one sample filling the rest of the block:
                    // contentSize minus the track number and the 3 header bytes.
                    parser.blockSampleCount = 1
                    var sizes: IntArray? = parser.blockSampleSizes
                    // The sizes array is reused across blocks and reallocated only when it is too
                    // small, growing to double its size or the count needed, whichever is larger.
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    parser.blockSampleSizes = sizes
                    sizes[0] = contentSize - parser.blockTrackNumberLength - 3
                } else {
                    parser.readScratch(input, 4)
                    // Byte 3 stores the sample count minus one, so 0 means 1 sample and 255 means
                    // 256.
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    parser.blockSampleCount = sampleCount
                    var sizes: IntArray? = parser.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    parser.blockSampleSizes = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            // Only the first count-1 sizes appear in the header; the last size is
                            // whatever remains after them.
                            while (sampleIndex < parser.blockSampleCount - 1) {
                                parser.blockSampleSizes[sampleIndex] = 0
                                while (true) {
                                    val next = headerSize + 1
                                    parser.readScratch(input, next)
                                    val laceByte = scratch.data[headerSize].toInt() and 0xff
                                    val laceSizes = parser.blockSampleSizes
                                    // Lace bytes are summed until one is below 255. For example,
                                    // bytes 255, 255, 10 give a size of 520 and move headerSize
                                    // from 4 to 7.
                                    laceSizes[sampleIndex] += laceByte
                                    val size = laceSizes[sampleIndex]
                                    if (laceByte != 255) {
                                        totalSize += size
                                        sampleIndex++
                                        headerSize = next
                                        break
                                    }
                                    headerSize = next
                                }
                            }
                            val sampleSizes = parser.blockSampleSizes
                            // For example, contentSize 1000, a 1-byte track number, headerSize 7
                            // and one laced size of 520 leave 1000-1-7-520 = 472 bytes for the
                            // last sample.
                            sampleSizes[parser.blockSampleCount - 1] =
                                contentSize - parser.blockTrackNumberLength - headerSize - totalSize
                        } else {
                            if (lacing != 3) {
                                throw ParserException.createForMalformedContainer("Unexpected lacing value: $lacing", null)
                            }
                            // EBML lacing: the first size is a varint, the others are signed differences.
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            while (sampleIndex < parser.blockSampleCount - 1) {
                                parser.blockSampleSizes[sampleIndex] = 0
                                // A lead byte of zero has no length-marker bit, so the size cannot
                                // be decoded and the block is rejected.
                                var readPosition = headerSize + 1
                                parser.readScratch(input, readPosition)
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw ParserException.createForMalformedContainer(
                                        "No valid varint length mask found",
                                        null
                                    )
                                }
                                var maskIndex = 0
                                var end = readPosition
                                var value = 0L
                                while (true) {
                                    if (maskIndex >= 8) {
                                        value = 0L
                                        end = readPosition
                                        break
                                    }
                                    // The first set bit, counting from the top, gives the number
                                    // of extra bytes: 0x81 has it at maskIndex 0 (one byte in
                                    // total) and 0x40 at maskIndex 1 (two bytes).
                                    val mask = 1 shl (7 - maskIndex)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        maskIndex++
                                        continue
                                    }
                                    end = readPosition + maskIndex
                                    parser.readScratch(input, end)
                                    // Clears the marker bit, then appends the following bytes in
                                    // big-endian order.
                                    value = (scratch.data[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                    while (readPosition < end) {
                                        value = (value shl 8) or (scratch.data[readPosition].toInt() and 0xff).toLong()
                                        readPosition++
                                    }
                                    if (sampleIndex > 0) {
                                        // Sizes after the first are signed, encoded by subtracting
                                        // half the range. A one-byte lead of 0xBF masks to 63, and
                                        // 63 - 63 is a difference of 0; a lead of 0x80 gives -63.
                                        value -= (1L shl (maskIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // Values that do not fit an Int are rejected before the conversion
                                // below.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ParserException.createForMalformedContainer(
                                        "EBML lacing sample size out of range.",
                                        null
                                    )
                                }
                                var size = value.toInt()
                                val laceSizes = parser.blockSampleSizes
                                if (sampleIndex != 0) {
                                    // Each later size is the previous size plus this difference;
                                    // for example, 500 followed by -20 gives 480.
                                    size += laceSizes[sampleIndex - 1]
                                }
                                laceSizes[sampleIndex] = size
                                totalSize += size
                                sampleIndex++
                                headerSize = end
                            }
                            val sampleSizes = parser.blockSampleSizes
                            sampleSizes[parser.blockSampleCount - 1] =
                                contentSize - parser.blockTrackNumberLength - headerSize - totalSize
                        }
                    } else {
                        // Fixed-size lacing
                        val lacedSize = contentSize - parser.blockTrackNumberLength - 4
                        val count = parser.blockSampleCount
                        // For example, contentSize 1000, a 1-byte track number and 5 samples give
                        // (1000-1-4)/5 = 199 bytes each; the integer division drops any remainder.
                        Arrays.fill(sizes, 0, count, lacedSize / count)
                    }
                }
                // Byte 0 is sign-extended, so the relative timecode is a signed 16-bit value.
                // Bytes 0xFF 0xFE give -2, which places the block just before the cluster time
                // added on the next lines.
                val timecode = (scratch.data[0].toInt() shl 8) or (scratch.data[1].toInt() and 0xff)
                val clusterTimecodeUs = parser.clusterTimecodeUs
                parser.blockTimeUs = parser.scaleTimecodeToUs(timecode.toLong()) + clusterTimecodeUs
                // blockFlags is 1 for tracks of type 2 whatever the header says. For other tracks
                // it is 1 only for id 163 with the top bit of the flags byte set, so id 161 blocks
                // on those tracks get 0 here.
                parser.blockFlags =
                    if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                // The header is now fully consumed, and sample writing starts from index 0.
                parser.blockState = 2
                parser.blockSampleIndex = 0
            }
            // For id 163 each sample is written and committed at once. Sample n is timed at
            // blockTimeUs + n * defaultSampleDurationNs / 1000; for example, 20,000,000 ns per
            // sample puts sample 2 at +40,000 us.
            if (id == 163) {
                while (true) {
                    val index = parser.blockSampleIndex
                    if (index >= parser.blockSampleCount) {
                        break
                    }
                    val sampleSize = parser.writeSampleData(input, track, parser.blockSampleSizes[index], false)
                    val blockTimeUs = parser.blockTimeUs
                    parser.commitSample(
                        track,
                        parser.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs,
                        parser.blockFlags,
                        sampleSize,
                        0
                    )
                    parser.blockSampleIndex++
                }
                // Back to state 0 so the next block starts by reading a track number.
                parser.blockState = 0
                return
            }
            // For id 161 samples are written but not committed in this method. The returned sizes
            // overwrite the header sizes, and blockState stays 2, which is the state the id 165
            // branch below checks.
            while (true) {
                val index = parser.blockSampleIndex
                if (index >= parser.blockSampleCount) {
                    return
                }
                val sizes = parser.blockSampleSizes
                sizes[index] = parser.writeSampleData(input, track, sizes[index], true)
                parser.blockSampleIndex++
            }
        }
        when (id) {
            165 -> {
                // The payload is kept only while a block is open, when blockAdditionalId is 4 and
                // the track's codec is "V_VP9"; otherwise it is skipped.
                if (parser.blockState == 2) {
                    val track = tracks.get(parser.blockTrackNumber) as MkvTrack
                    val blockAdditionalData = parser.blockAdditionalData
                    if (parser.blockAdditionalId == 4 && "V_VP9" == track.codecId) {
                        blockAdditionalData.reset(contentSize)
                        input.readFully(blockAdditionalData.data, 0, contentSize)
                        return
                    }
                    input.skipFully(contentSize)
                }
            }
            16877 -> {
                // Each branch that writes into currentTrack first calls assertInTrackEntry for the
                // element id.
                parser.assertInTrackEntry(id)
                val track = parser.currentTrack
                val blockAddIdType = track.blockAddIdType
                // Only the two listed blockAddIdType values keep the payload as
                // dolbyVisionConfigBytes; any other type skips it.
                if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                    input.skipFully(contentSize)
                    return
                }
                val data = ByteArray(contentSize)
                track.dolbyVisionConfigBytes = data
                input.readFully(data, 0, contentSize)
            }
            16981 -> {
                parser.assertInTrackEntry(id)
                val data = ByteArray(contentSize)
                parser.currentTrack.sampleStrippedBytes = data
                input.readFully(data, 0, contentSize)
            }
            18402 -> {
                // The key id is read before the track-entry check. The crypto data uses mode 1
                // with encrypted and clear block counts of 0.
                val keyId = ByteArray(contentSize)
                input.readFully(keyId, 0, contentSize)
                parser.assertInTrackEntry(id)
                parser.currentTrack.cryptoData = EncryptionData(1, keyId, 0, 0)
            }
            21419 -> {
                if (contentSize > 4) {
                    throw ParserException.createForMalformedContainer("Invalid SeekID size: $contentSize", null)
                }
                // The id is right-aligned in a zeroed 4-byte buffer, so a shorter id reads as a
                // big-endian unsigned int; bytes 0x12 0x34 give 0x00001234.
                Arrays.fill(seekEntryIdBytes.data, 0.toByte())
                input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize)
                seekEntryIdBytes.setPosition(0)
                parser.seekEntryId = seekEntryIdBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                parser.assertInTrackEntry(id)
                val data = ByteArray(contentSize)
                parser.currentTrack.codecPrivate = data
                input.readFully(data, 0, contentSize)
            }
            30322 -> {
                parser.assertInTrackEntry(id)
                val data = ByteArray(contentSize)
                parser.currentTrack.projectionData = data
                input.readFully(data, 0, contentSize)
            }
            else -> throw ParserException.createForMalformedContainer("Unexpected id: $id", null)
        }
    }

    /**
     * Applies one integer element to the parser in `target`. Most ids store into currentTrack
     * after assertInTrackEntry, and some set block, cluster, cue or seek state. A group of ids
     * only check for a supported value and throw ParserException otherwise, and ids not listed are
     * ignored.
     */
    @Throws(ParserException::class)
    fun integerElement(id: Int, value: Long) {
        val parser = target as MkvParser
        when (id) {
            20529 -> if (value != 0L) {
                throw ParserException.createForMalformedContainer("ContentEncodingOrder $value not supported", null)
            }
            20530 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("ContentEncodingScope $value not supported", null)
            }
            131 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.type = value.toInt()
            }
            136 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.flagDefault = value == 1L
            }
            // The block duration is converted with scaleTimecodeToUs, as the cluster and cue times
            // here are.
            155 -> parser.blockDurationUs = parser.scaleTimecodeToUs(value)
            159 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.width = value.toInt()
            }
            179 -> {
                parser.assertInCues(id)
                // Cue times are appended to a list of their own, kept alongside
                // cueClusterPositions.
                parser.cueTimesUs.add(parser.scaleTimecodeToUs(value))
            }
            186 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.height = value.toInt()
            }
            215 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.number = value.toInt()
            }
            231 -> parser.clusterTimecodeUs = parser.scaleTimecodeToUs(value)
            238 -> parser.blockAdditionalId = value.toInt()
            // Only the first cluster position per cue point is recorded; later ones are dropped
            // while seenClusterPositionForCuePoint is true.
            241 -> if (!parser.seenClusterPositionForCuePoint) {
                parser.assertInCues(id)
                parser.cueClusterPositions.add(value)
                parser.seenClusterPositionForCuePoint = true
            }
            // The value is ignored; the element's presence alone sets the flag.
            251 -> parser.blockHasReferenceBlock = true
            16871 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ParserException.createForMalformedContainer("ContentCompAlgo $value not supported", null)
            }
            // Only read versions 1 and 2 pass; anything else throws.
            17029 -> if (value < 1L || value > 2L) {
                throw ParserException.createForMalformedContainer("DocTypeReadVersion $value not supported", null)
            }
            17143 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("EBMLReadVersion $value not supported", null)
            }
            18401 -> if (value != 5L) {
                throw ParserException.createForMalformedContainer("ContentEncAlgo $value not supported", null)
            }
            18408 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("AESSettingsCipherMode $value not supported", null)
            }
            // Seek positions are stored relative to the segment's content start; for example, 4096
            // with a segmentContentPosition of 52 stores 4148.
            21420 -> parser.seekEntryPosition = value + parser.segmentContentPosition
            21432 -> {
                val mode = value.toInt()
                parser.assertInTrackEntry(id)
                // Maps the value to the track's own codes: 0 stays 0, 1 becomes 2, 3 becomes 1 and
                // 15 becomes 3. Unlisted values leave stereoMode as it was.
                when (mode) {
                    0 -> parser.currentTrack.stereoMode = 0
                    1 -> parser.currentTrack.stereoMode = 2
                    3 -> parser.currentTrack.stereoMode = 1
                    15 -> parser.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.flagForced = value == 1L
            }
            21938 -> {
                parser.assertInTrackEntry(id)
                val track = parser.currentTrack
                // Only the bits-per-channel and primaries elements set hasColorInfo; the range,
                // transfer and luminance elements do not.
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
            }
            21998 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.codecDelayNs = value
            }
            22203 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> parser.discardPadding = value
            30321 -> {
                parser.assertInTrackEntry(id)
                when (value.toInt()) {
                    // Values 0 to 3 are copied as they are; any other value leaves projectionType
                    // unchanged.
                    0 -> parser.currentTrack.projectionType = 0
                    1 -> parser.currentTrack.projectionType = 1
                    2 -> parser.currentTrack.projectionType = 2
                    3 -> parser.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                parser.assertInTrackEntry(id)
                // This value is the per-sample spacing that binaryElement uses to time the samples
                // of an id 163 block.
                parser.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            2807729 -> parser.timecodeScale = value
            21945 -> {
                parser.assertInTrackEntry(id)
                when (value.toInt()) {
                    // Values 1 and 2 are swapped into the track's codes; any other value is
                    // ignored.
                    1 -> parser.currentTrack.colorRange = 2
                    2 -> parser.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                parser.assertInTrackEntry(id)
                val colorTransfer = ColorInfo.isoTransferCharacteristicsToColorTransfer(value.toInt())
                // A result of -1 leaves colorTransfer unchanged, and the same rule applies to
                // colorSpace below.
                if (colorTransfer != -1) {
                    parser.currentTrack.colorTransfer = colorTransfer
                }
            }
            21947 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.hasColorInfo = true
                val colorSpace = ColorInfo.isoColorPrimariesToColorSpace(value.toInt())
                if (colorSpace != -1) {
                    parser.currentTrack.colorSpace = colorSpace
                }
            }
            21948 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
        }
    }

    /**
     * Without settings it logs a warning and completes with null. With settings it calls
     * CrashlyticsController.a and controller.m.u, then completes controller.r with null;
     * trySetResult does not throw if that source is already complete. Both paths return an already
     * finished null Task.
     */
    override fun then(settings: Any?): Task<Any?> {
        val appSettings = settings as AppSettings?
        val holder = target as ControllerHolder
        if (appSettings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            return Tasks.forResult(null)
        }
        val controller = holder.controller as CrashlyticsController
        CrashlyticsController.a(controller)
        controller.m.u(null, controller.e.a)
        controller.r.trySetResult(null)
        return Tasks.forResult(null)
    }

    /**
     * Copies the finished task onto the request's TaskCompletionSource: the result on success, or
     * the exception after passing it to b1_2.d.
     */
    override fun onComplete(task: Task<Any?>) {
        val request = target as r_2
        val successful = task.isSuccessful
        val source = request.b as TaskCompletionSource<Any?>
        if (successful) {
            source.setResult(task.result)
            return
        }
        val exception = task.exception
        b1_2.d(exception)
        source.setException(exception!!)
    }

    /**
     * Maps failures of the app set ID task. ApiException codes 43001, 43002, 43003 and 17 switch
     * to the task from source.client.appSetIdInfo, and codes 43000 and 15 become failed tasks with
     * readable messages. Any other code, a failure that is not an ApiException, a cancellation or
     * a success returns the original task unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        val source = target as AppSetIdSource
        var result: Task<*> = task
        if (!task.isSuccessful && !task.isCanceled) {
            val exception = task.exception
            if (exception is ApiException) {
                val statusCode = exception.statusCode
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return Tasks.forException<Any?>(
                            Exception("Failed to get app set ID due to an internal error. Please try again later.")
                        )
                    }
                    if (statusCode == 15) {
                        return Tasks.forException<Any?>(
                            Exception("The operation to get app set ID timed out. Please try again later.")
                        )
                    }
                } else {
                    result = source.client.appSetIdInfo
                }
            }
        }
        return result
    }

    /**
     * Each engagement callback forwards across the binder and logs a RemoteException instead of
     * throwing it, so a dead remote end does not break the caller.
     */
    override fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, sessionData: Bundle) {
        try {
            (target as RemoteEngagementSignalsCallback).onGreatestScrollPercentageIncreased(scrollPercentage, sessionData)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }

    override fun onSessionEnded(userInteracted: Boolean, sessionData: Bundle) {
        try {
            (target as RemoteEngagementSignalsCallback).onSessionEnded(userInteracted, sessionData)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }

    override fun onVerticalScrollEvent(directionUp: Boolean, sessionData: Bundle) {
        try {
            (target as RemoteEngagementSignalsCallback).onVerticalScrollEvent(directionUp, sessionData)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }

    /**
     * The ad callbacks forward to the wrapped listener and do nothing when `target` is null.
     */
    override fun onAdClicked(ad: MolocoAd) {
        (target as AdShowListener?)?.onAdClicked(ad)
    }

    override fun onAdHidden(ad: MolocoAd) {
        (target as AdShowListener?)?.onAdHidden(ad)
    }

    override fun onAdShowFailed(e1: MolocoAdError) {
        (target as AdShowListener?)?.onAdShowFailed(e1)
    }

    override fun onAdShowSuccess(ad: MolocoAd) {
        (target as AdShowListener?)?.onAdShowSuccess(ad)
    }

    /**
     * Passes the configuration, together with the wrapped AdView, to AdView's access$001.
     */
    override fun onConfigurationChanged(configuration: Configuration?) {
        AdView.`access$001`(target as AdView, configuration)
    }

    /**
     * Only kind 5 gets a formatted string; every other kind falls back to Object's default.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Formats a rectangle as "left,top,width,height".
         */
        @JvmStatic
        fun rectToString(rect: Rect): String {
            // For example, Rect(10,20,110,220) gives "10,20,100,200", because width and height are
            // computed from the edges.
            return "${rect.left},${rect.top},${rect.width()},${rect.height()}"
        }

        /**
         * Formats a rectangle's size as "width,height".
         */
        @JvmStatic
        fun sizeToString(rect: Rect): String {
            return "${rect.width()},${rect.height()}"
        }

        @JvmStatic
        fun createRequestBytes(): ByteArray {
            // Builds a fresh b_2 message from the builder with no fields set by this method and
            // serialises it; this is the body of every bid-token request.
            return (com.moloco.sdk.b_2.e().build() as com.moloco.sdk.b_2).toByteArray()
        }

        /**
         * Posts the protobuf request to url with the WebClient held in `target` (kind 27). It
         * returns a t0_2 holding the parsed token, or an s0_2 holding a c0_2 error: -101 for a
         * timeout, -102 for an unknown host, -100 for any other exception, the HTTP status value
         * for a non-OK response, or PARSE_FAILURE for an unreadable body.
         */
        @JvmStatic
        suspend fun fetchBidToken(wrapper: MultiWrapper, url: String): Any {
            val response = try {
                val client = wrapper.target as WebClient
                val builder = RequestBuilder()
                builder.setMethod(RequestMethod.POST)
                Urls.takeFrom(builder.url, url)
                val headers = builder.headers
                j2_2.k(headers, null)
                android.support.v4.media.session.b_2.a0(builder, MediaType.PROTOBUF)
                builder.body = createRequestBytes()
                // Any Throwable from typeOf falls back to a null type, which leaves only the
                // KClass in BodyType.
                val requestType = try {
                    typeOf<ByteArray>()
                } catch (e: Throwable) {
                    null
                }
                builder.setBodyType(BodyType(ByteArray::class, requestType))
                o1_2.g(builder, 2800L)
                builder.setMethod(RequestMethod.POST)
                l0_2(builder, client).B()
            } catch (e: RequestTimeoutException) {
                MolocoLogger.error("BidTokenApi", "Request timeout exception", e)
                return s0_2(com.moloco.sdk.internal.c0_2("bidtoken request failed due to timeout", -101))
            } catch (e: UnknownHostException) {
                MolocoLogger.error("BidTokenApi", "Unknown Host Request exception", e)
                return s0_2(
                    com.moloco.sdk.internal.c0_2(
                        "bidtoken request failed due to not being able to connect to host",
                        -102
                    )
                )
            } catch (e: Exception) {
                MolocoLogger.error("BidTokenApi", "Bid Token API Request exception", e)
                return s0_2(com.moloco.sdk.internal.c0_2("bidtoken request failed due to unknown exception", -100))
            }

            // Any status other than OK is reported with its own numeric value as the error code.
            if (response.status() != StatusCode.OK) {
                return s0_2(com.moloco.sdk.internal.c0_2("bidtoken request failed", response.status().value))
            }

            try {
                val responseType = try {
                    typeOf<ByteArray>()
                } catch (e: Throwable) {
                    null
                }
                val body = response.call().body(BodyType(ByteArray::class, responseType))
                val message = com.moloco.sdk.e_2.i(body as ByteArray)
                val token = message.e()
                val tokenKey = message.g()
                // Without the config field (h() is false), the default f_2.a is used; with it, the
                // two flags and the value are copied from the config message.
                val config = if (!message.h()) {
                    com.moloco.sdk.internal.services.bidtoken.f_2.a
                } else {
                    val configMessage = message.f()
                    val primaryFlag = configMessage.h()
                    val secondaryFlag = configMessage.g()
                    val configuredValue = configMessage.e()
                    // Non-positive values fall back to 100.
                    val positiveValue = if (configuredValue > 0L) configuredValue else null
                    com.moloco.sdk.internal.services.bidtoken.g_2(primaryFlag, secondaryFlag, positiveValue ?: 100L)
                }
                return com.moloco.sdk.internal.t0_2(
                    com.moloco.sdk.internal.services.bidtoken.q_2(token, tokenKey, config)
                )
            } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
                return s0_2(
                    com.moloco.sdk.internal.c0_2(
                        "Bidtoken parsing failed. Reason: $e",
                        StatusCode.PARSE_FAILURE.value
                    )
                )
            }
        }
    }
}
