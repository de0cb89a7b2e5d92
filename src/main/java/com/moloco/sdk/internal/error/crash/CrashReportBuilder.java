/*
 * Turns a Throwable, the thread it hit and device metadata into a CrashReport. createReport walks
 * the cause chain, builds one exception entry per throwable and adds thread, debug, app, OS, tag
 * and extra data. toStackTrace converts raw frames for both the exception entries and the thread
 * entry. Frame and cause-chain limits come from the CrashReportingTunables that tunablesProvider
 * returns, which is read again on every call, so changes to the provider apply to the next report.
 */
package com.moloco.sdk.internal.error.crash;

import android.os.Build;

import com.moloco.sdk.internal.error.crash.model.AppDetails;
import com.moloco.sdk.internal.error.crash.model.CrashReport;
import com.moloco.sdk.internal.error.crash.model.DebugImage;
import com.moloco.sdk.internal.error.crash.model.DebugMetaInfo;
import com.moloco.sdk.internal.error.crash.model.ExceptionMechanism;
import com.moloco.sdk.internal.error.crash.model.ExceptionValues;
import com.moloco.sdk.internal.error.crash.model.ReportContext;
import com.moloco.sdk.internal.error.crash.model.ReportEnvelope;
import com.moloco.sdk.internal.error.crash.model.SentryException;
import com.moloco.sdk.internal.error.crash.model.SentryMessage;
import com.moloco.sdk.internal.error.crash.model.SentryOsContext;
import com.moloco.sdk.internal.error.crash.model.SentryPackage;
import com.moloco.sdk.internal.error.crash.model.SentryStackFrame;
import com.moloco.sdk.internal.error.crash.model.SessionIdentifiers;
import com.moloco.sdk.internal.error.crash.model.StackFrame;
import com.moloco.sdk.internal.error.crash.model.StackTrace;
import com.moloco.sdk.internal.error.crash.model.ThreadInfo;
import com.moloco.sdk.internal.error.crash.model.ThreadReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Builds sanitized crash reports.
 */
public final class CrashReportBuilder {

    /**
     * Must return a CrashReportingTunables, because both methods cast the result without checking
     * it.
     */
    public final Function0 tunablesProvider;

    public CrashReportBuilder(Function0 tunablesProvider, int variant) {
        // Both variants store the same provider.
        switch (variant) {
            case 1:
                this.tunablesProvider = tunablesProvider;
                return;
            default:
                this.tunablesProvider = tunablesProvider;
                return;
        }
    }

    /**
     * Builds a sanitized crash report.
     *
     * @param cause the original exception
     * @param thread the thread where the exception happened
     * @param deviceInfo device metadata
     * @param timestampMs report timestamp
     * @return the sanitized crash report
     */
    public final CrashReport createReport(Throwable cause, Thread thread, ReportEnvelope deviceInfo, long timestampMs) {
        // Start time for the processingTime value placed in extra.
        long startNs = System.nanoTime();
        List<Throwable> throwables = new ArrayList<Throwable>();
        // Identity set, so a cause chain that loops back on itself (A -> B -> A) ends the walk
        // instead of running forever, and throwables that are equal but distinct objects are still
        // kept.
        Set<Throwable> seen = Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());
        int maxDepth = ((CrashReportingTunables) this.tunablesProvider.invoke()).maxCauseChainDepth;

        Throwable current = cause;
        // Stops at a null cause, at maxCauseChainDepth entries, or at the first throwable already
        // seen; for A -> B -> A this yields [A, B].
        while (current != null && throwables.size() < maxDepth && seen.add(current)) {
            throwables.add(current);
            current = current.getCause();
        }

        // Reversed view, so the deepest cause comes first and the top-level throwable comes last:
        // [A, B] becomes [B, A].
        List<Throwable> throwingOrder = CollectionsKt.asReversed(throwables);
        // The top-level stack is converted once and reused for its own exception entry and for the
        // thread entry; cause must be non-null here.
        StackTrace stackTrace = this.toStackTrace(cause.getStackTrace());

        List<SentryException> exceptions = new ArrayList<SentryException>(CollectionsKt.collectionSizeOrDefault(throwingOrder, 10));
        int index = 0;
        for (Object t : throwingOrder) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Throwable throwable = (Throwable) t;
            int currentIndex = index++;
            // Anonymous classes have an empty simple name, so the fully qualified name is used
            // instead.
            String value = throwable.getClass().getSimpleName();
            if (value.length() == 0) {
                value = throwable.getClass().getName();
            }
            String packageId = throwable.getClass().getName();
            int lastDot = packageId.lastIndexOf('.');
            // The package part of the class name, for example "java.lang" for
            // java.lang.IllegalStateException; a class in the default package gets null.
            String moduleValue = lastDot != -1 ? packageId.substring(0, lastDot) : "";
            if (moduleValue.length() == 0) {
                moduleValue = null;
            }
            String message = throwable.getMessage();
            // Messages longer than 8192 chars are cut; if the last kept char (index 8191) is a
            // high surrogate, the cut moves to 8191 so a surrogate pair is not split.
            if (message != null && message.length() > 8192) {
                int end = 8192;
                if (Character.isHighSurrogate(message.charAt(8191))) {
                    end = 8191;
                }
                message = message.substring(0, end);
            }
            // Every entry, causes included, carries the crashing thread's id.
            Long threadIdValue = thread.getId();
            ExceptionMechanism mechanism = null;
            // Only the last entry in throwing order, the top-level throwable, gets the mechanism.
            if (currentIndex == CollectionsKt.getLastIndex(throwingOrder)) {
                mechanism = new ExceptionMechanism("UncaughtExceptionHandler");
            }
            StackTrace throwableStack;
            if (throwable == cause) {
                throwableStack = stackTrace;
            } else {
                throwableStack = this.toStackTrace(throwable.getStackTrace());
            }
            exceptions.add(new SentryException(value, moduleValue, message, threadIdValue, mechanism, throwableStack));
        }

        // Nanoseconds to fractional milliseconds, for example 3141590 ns becomes 3.14159.
        double durationMs = (double) (System.nanoTime() - startNs) / 1000000.0;
        // A random UUID with its dashes removed, giving 32 hex characters.
        String eventId = StringsKt.replace(UUID.randomUUID().toString(), "-", "", false);
        // Integer division drops the sub-second part, so 1500 ms becomes 1.
        long timestampSeconds = timestampMs / (long) 1000;
        SentryPackage sentrySDKPackage = new SentryPackage();
        ExceptionValues sentryValues = new ExceptionValues(exceptions);

        // A single thread entry whose stack is the top-level throwable's trace, not the thread's
        // current stack.
        ThreadInfo threadInfo = new ThreadInfo(
                thread.getId(),
                true,
                thread.getName(),
                stackTrace
        );
        ThreadReport threadReport = new ThreadReport(CollectionsKt.listOf(threadInfo));

        // A null or blank debug image id leaves debugMeta null.
        String debugImageId = deviceInfo.debugImageId;
        DebugMetaInfo debugMeta = null;
        if (debugImageId != null) {
            if (StringsKt.isBlank(debugImageId)) {
                debugImageId = null;
            }
            if (debugImageId != null) {
                debugMeta = new DebugMetaInfo(CollectionsKt.listOf(new DebugImage(debugImageId)));
            }
        }

        AppDetails appDetails = new AppDetails(
                deviceInfo.bundleId,
                deviceInfo.appName,
                deviceInfo.appVersion,
                deviceInfo.appBuild,
                deviceInfo.appFlavor
        );

        SentryStackFrame stackFrame = new SentryStackFrame(
                deviceInfo.filename,
                deviceInfo.function,
                deviceInfo.module,
                deviceInfo.absPath,
                deviceInfo.lineno,
                deviceInfo.colno,
                deviceInfo.inApp
        );

        // The platform release is used only in the "OS" tag; the OS context takes its values from
        // deviceInfo.
        String osRelease = Build.VERSION.RELEASE;
        SentryOsContext osContext = new SentryOsContext(deviceInfo.osName, deviceInfo.buildNumber);
        SentryMessage message = new SentryMessage(deviceInfo.rawDescription);

        String requestId = StringsKt.replace(UUID.randomUUID().toString(), "-", "", false);
        // Another UUID with its dashes removed, cut to its first 16 characters.
        String traceId = StringsKt.take(StringsKt.replace(UUID.randomUUID().toString(), "-", "", false), 16);

        ReportContext context = new ReportContext(
                appDetails,
                stackFrame,
                osContext,
                message,
                new SessionIdentifiers(requestId, traceId)
        );

        // linkedMapOf keeps insertion order, so the tags come out in the order listed here.
        Map<String, String> tags = MapsKt.linkedMapOf(
                TuplesKt.to("platform", "android"),
                TuplesKt.to("OS", "Android " + osRelease),
                TuplesKt.to("App", deviceInfo.appName),
                TuplesKt.to("AppVersion", deviceInfo.appVersion),
                TuplesKt.to("BundleID", deviceInfo.bundleId),
                TuplesKt.to("appVersionMismatch", "false")
        );

        Map<String, Object> extraBuilder = MapsKt.createMapBuilder();
        // idfa is added only when present; the other extras are added even when null.
        if (deviceInfo.idfa != null) {
            extraBuilder.put("idfa", deviceInfo.idfa);
        }
        extraBuilder.put("regionFormat", deviceInfo.regionFormat);
        extraBuilder.put("lowPowerModeEnabled", deviceInfo.lowPowerModeEnabled);
        extraBuilder.put("pid", deviceInfo.pid);
        // Locale.US fixes the decimal point as ".", whatever the device locale is: 3.14159 becomes
        // "3.14 milliseconds".
        String formatted = String.format(Locale.US, "%.2f milliseconds", Arrays.copyOf(new Object[]{durationMs}, 1));

        extraBuilder.put("processingTime", formatted);
        Map<String, Object> extra = MapsKt.build(extraBuilder);

        return new CrashReport(
                eventId,
                timestampSeconds,
                sentrySDKPackage,
                sentryValues,
                threadReport,
                debugMeta,
                context,
                tags,
                extra
        );
    }

    /**
     * Translates runtime stack frames to sanitized stack trace.
     *
     * @param frames raw stack frames
     * @return sanitized stack trace, or null when there are no frames
     */
    public final StackTrace toStackTrace(StackTraceElement[] frames) {
        StackTrace stackTrace = null;
        int maxFrames = ((CrashReportingTunables) this.tunablesProvider.invoke()).maxFramesPerStack;
        // Only the first maxFramesPerStack frames are kept; index 0 is the most recent call, so
        // the newest frames survive.
        int limit = Math.min(frames.length, maxFrames);
        List<StackFrame> stack = new ArrayList<StackFrame>(limit);
        // Walks the kept frames backwards, so the output runs from the oldest kept caller to the
        // crashing frame: with 300 frames and a limit of 250, it emits indices 249 down to 0.
        for (int i = limit - 1; -1 < i; --i) {
            StackTraceElement frame = frames[i];
            String method = frame.getMethodName();
            String cls = frame.getClassName();
            String filename = frame.getFileName();
            int lineno = frame.getLineNumber();
            // Negative line numbers, which the platform uses for unknown or native locations,
            // become null.
            Integer functionVal = lineno < 0 ? null : lineno;
            boolean isNative = frame.isNativeMethod();
            // Holds TRUE or null, never FALSE.
            Boolean nativeVal = isNative ? Boolean.TRUE : null;
            String className = frame.getClassName();
            // A frame counts as in-app when its class matches one of MolocoPackageFilter's
            // prefixes.
            boolean inApp = MolocoPackageFilter.isMolocoClass(className);
            stack.add(new StackFrame(method, cls, filename, functionVal, nativeVal, inApp));
        }
        // No frames, or a limit of zero, gives a null trace instead of an empty one.
        if (stack.isEmpty()) {
            stack = null;
        }
        if (stack != null) {
            stackTrace = new StackTrace(stack);
        }
        return stackTrace;
    }
}
