package start;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.measurement.zzdh;
import com.google.android.gms.measurement.internal.MeasurementServiceStandIn;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.AssetPackServiceStandIn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.background.FileSinkWriter;
import app.delegate.TaggedDelegate;
import app.dispatch.TaskDispatcher;
import app.dispatch2.TaskRunnable;
import app.measurement.BatchUploadHandler;
import app.measurement.IMeasurementService;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementServiceProxy;
import app.measurement.y1_2;
import app.split.ChunkTask;
import app.split.GetWebClientLambda;
import app.split.LocalFileHeader;
import app.split.ModuleCompletedTask;
import app.split.PackStatesTask;
import app.split.SplitConnection;
import app.split.SplitManager;
import app.split.StartDownloadTask;
import app.split.ZipEntryInputStream;
import app.startup.AppInitializer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The app.* clients that the first commit builds but never calls, driven as their hosts would:
 * the startup components named in the app's meta-data (androidx.startup's provider), the
 * measurement client started from its init parameters (role 19) with its service bound over its binder
 * (Google Play services), the current screen sent (role 27) and the app instance id read (role 12), the app's vector drawable read
 * through the vector parser (as Compose's vector resource loader would), and one asset pack through Play's
 * asset-delivery service: download started, chunk read entry by entry into the pack's folder,
 * module completed, pack states stored through the file writer.
 */
final class AppEngine {
    private AppEngine() {
    }

    static void play(Activity activity) throws Exception {
        Bundle metaData = activity.getPackageManager()
                .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
        AppInitializer initializer = AppInitializer.getInstance(activity);
        initializer.discoverComponents(metaData == null ? new Bundle() : metaData);
        AppSession.log("startup: " + initializer.instances.size() + " components created from the app's meta-data");

        Bundle consent = new Bundle();
        consent.putString("analytics_storage", "granted");
        zzdh params = new zzdh();
        params.g = consent;
        MeasurementContext client = new MeasurementContext(activity, new y1_2(params));
        // Play services binds the measurement service: the client's binder proxy over its stand-in.
        MeasurementServiceStandIn measurement = new MeasurementServiceStandIn();
        IMeasurementService service = new MeasurementServiceProxy(measurement);
        client.getServiceClient().service = service;
        BatchUploadHandler handler = new BatchUploadHandler(client);
        handler.service = service;
        new TaskDispatcher(27, new jc.p2("main", activity.getClass().getName(), 1L), client.getServiceClient()).run();
        AtomicReference<String> instanceId = new AtomicReference<>();
        new TaskRunnable(handler, instanceId, new zzr(), 12).run();
        AppSession.log("measurement: app instance id " + instanceId.get() + " (stored "
                + client.preferences.appInstanceIdPref.get() + "); service saw " + measurement.calls);

        vector.ImageVector icon = app.vector.parser.VectorResourceLoader.load(activity.getResources(), activity.getTheme(),
                com.gamehost.app.R.drawable.vector_placeholder);
        AppSession.log("vector drawable: " + icon.defaultWidth + "dp wide, " + icon.root.children.size() + " top-level parts");

        File chunks = new File(activity.getCacheDir(), "play-chunks");
        writeChunk(new File(chunks, "level1/slice-a/0"), "level1/map.txt", "tiles: 64x64");
        AssetPackServiceStandIn play = new AssetPackServiceStandIn(chunks);
        SplitManager manager = ((app.split.SplitComponent) new app.split.AppComponentProvider(
                new androidx.emoji2.text.l_2(activity.getApplicationContext())).get()).manager(play);
        GetWebClientLambda packs = manager.packStorage;

        TaskCompletionSource started = new TaskCompletionSource();
        new StartDownloadTask(manager, new TaskCompletionSource(), new ArrayList<>(List.of("level1")),
                new HashMap<>(), started).run();
        int session = ((Bundle) started.getTask().getResult()).getInt("session_id");
        TaskCompletionSource fd = new TaskCompletionSource();
        new ChunkTask(manager, new TaskCompletionSource(), session, "level1", "slice-a", 0, fd, 1).run();
        StringBuilder extracted = new StringBuilder();
        try (ZipEntryInputStream in = new ZipEntryInputStream(new java.io.FileInputStream(
                ((ParcelFileDescriptor) fd.getTask().getResult()).getFileDescriptor()))) {
            for (LocalFileHeader entry = in.getNextEntry(); !entry.endOfArchive; entry = in.getNextEntry()) {
                File out = new File(new File(packs.getPackDir("level1"), String.valueOf(packs.versionInfo.currentVersion())),
                        entry.name.substring("level1/".length()));
                out.getParentFile().mkdirs();
                try (FileOutputStream file = new FileOutputStream(out)) {
                    in.transferTo(file);
                }
                extracted.append(entry.name).append(" (").append(out.length()).append(" bytes) ");
            }
        }
        new ChunkTask(manager, new TaskCompletionSource(), session, "level1", "slice-a", 0, new TaskCompletionSource(), 0).run();
        TaskCompletionSource completed = new TaskCompletionSource();
        new ModuleCompletedTask(manager, new TaskCompletionSource(), session, "level1", completed, 4).run();
        int status = play.session(session).getInt("status:level1");
        TaskCompletionSource packStates = new TaskCompletionSource();
        new PackStatesTask(manager, new TaskCompletionSource(), List.of("level1"), new HashMap<>(), packStates,
                new TaggedDelegate(packs, 0)).run();
        AppSession.log("asset packs: getPackStates level1 status "
                + ((Bundle) packStates.getTask().getResult()).getInt("status:level1"));
        AppSession.log("asset packs: session " + session + ", extracted " + extracted + "-> level1 status " + status
                + "; service saw " + play.calls);

        File states = new File(activity.getFilesDir(), "datastore/asset_packs.preferences_pb");
        states.getParentFile().mkdirs();
        FileSinkWriter writer = new FileSinkWriter(states, (value, output) -> {
            try {
                output.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> writer.writeToFile("level1=" + status + ";session=" + session, cont));
        AppSession.log("file writer: " + states.getName() + " holds \""
                + new String(java.nio.file.Files.readAllBytes(states.toPath()), StandardCharsets.UTF_8) + "\"");
    }

    /** Play's download of one chunk: a zip slice holding one stored file. */
    private static void writeChunk(File chunk, String name, String text) throws Exception {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        ZipEntry entry = new ZipEntry(name);
        entry.setMethod(ZipEntry.STORED);
        entry.setSize(data.length);
        CRC32 crc = new CRC32();
        crc.update(data);
        entry.setCrc(crc.getValue());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(entry);
            zip.write(data);
            zip.closeEntry();
        }
        chunk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(chunk)) {
            out.write(bytes.toByteArray());
        }
    }
}
