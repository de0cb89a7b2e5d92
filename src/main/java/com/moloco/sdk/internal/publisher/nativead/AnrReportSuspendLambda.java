/*
 * Runs one of three coroutine bodies, picked by caseIndex, which each constructor fixes. Case 0
 * passes a loaded native ad to its load callback along with the bid's price, creative id and
 * details. Case 1 scans the app's recorded exit records for an ANR after a timestamp and reports
 * it to AnrTracker. Case 2 looks up a named component on an AdController and, if it has the
 * expected type, hands a v_2 built from it and the timestamp to MainThreadRunner.runOnMainThread.
 * invoke calls create and then invokeSuspend, so each run works on a fresh copy; none of the
 * bodies suspends.
 */
package com.moloco.sdk.internal.publisher.nativead;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.ortb.model.BidDetails;
import com.moloco.sdk.internal.publisher.AdLoadCallback;
import com.moloco.sdk.internal.publisher.AdLoadCallbackImpl;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdKt;

import io.bidmachine.AnrTracker;
import io.bidmachine.AnrTracker$reportHistoricalAnrs$1$invokeSuspend$lambda$3$$inlined$sortedBy$1;
import io.bidmachine.rendering.internal.controller.ComponentLookup;
import io.bidmachine.rendering.internal.controller.v_2;
import io.bidmachine.rendering.internal.controller.AdController;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda shared by three coroutine bodies, selected by {@link #caseIndex}.
 */
public final class AnrReportSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0, 1 or 2, set by the constructor used; create and invokeSuspend branch on it, and any value
     * above 1 takes the default branch.
     */
    public final int caseIndex;
    /**
     * Per case: the NativeAdImpl, the ActivityManager, or the AdController.
     */
    public final Object arg0;
    /**
     * Per case: the Bid, the Context, or the component id.
     */
    public final Object arg1;
    /**
     * Per case: the load start time passed to onLoaded, the exclusive lower bound for ANR exit
     * times, or the value given to v_2.
     */
    public final long timestamp;
    /**
     * Holds the AdLoadCallback in case 0; in cases 1 and 2, create stores the incoming value here,
     * and invokeSuspend does not read it.
     */
    public Object scope;

    public AnrReportSuspendLambda(AdLoadCallback callback, NativeAdImpl nativeAd, Bid bid, long timestamp, Continuation completion) {
        // Arity 2 matches Function2, which takes the coroutine value and the continuation.
        super(2, completion);
        this.caseIndex = 0;
        this.scope = callback;
        this.arg0 = nativeAd;
        this.arg1 = bid;
        this.timestamp = timestamp;
    }

    public AnrReportSuspendLambda(ActivityManager activityManager, Context context, long historicalTimestamp, Continuation completion) {
        super(2, completion);
        this.caseIndex = 1;
        this.arg0 = activityManager;
        this.arg1 = context;
        this.timestamp = historicalTimestamp;
    }

    public AnrReportSuspendLambda(AdController controller, String bidId, Continuation completion, long startTimestamp) {
        super(2, completion);
        this.caseIndex = 2;
        this.arg0 = controller;
        this.arg1 = bidId;
        this.timestamp = startTimestamp;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseIndex) {
            case 0:
                // The callback goes back in through the constructor as scope, so case 0 drops
                // value instead of overwriting it.
                return new AnrReportSuspendLambda((AdLoadCallback) this.scope, (NativeAdImpl) this.arg0, (Bid) this.arg1, this.timestamp, completion);
            case 1: {
                AnrReportSuspendLambda lambda = new AnrReportSuspendLambda((ActivityManager) this.arg0, (Context) this.arg1, this.timestamp, completion);
                lambda.scope = value;
                return lambda;
            }
            default: {
                AnrReportSuspendLambda lambda = new AnrReportSuspendLambda((AdController) this.arg0, (String) this.arg1, completion, this.timestamp);
                lambda.scope = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int index = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation completion = (Continuation) continuation;
        switch (index) {
            case 0:
                // All three branches do the same thing: build a copy bound to the given completion
                // and run its body with Unit, so the receiving instance itself is never run.
                return ((AnrReportSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AnrReportSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AnrReportSuspendLambda) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.caseIndex;
        long startTime = this.timestamp;
        Object found = null;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (index) {
            case 0: {
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows at once if the coroutine was resumed with a failure.
                kotlin.ResultKt.throwOnFailure(result);
                AdLoadCallback callback = (AdLoadCallback) scope;
                String adUnitId = ((NativeAdImpl) first).adUnitId;
                Bid bid = (Bid) second;
                float price = bid.price;
                // The public ad description is built from the native ad's unit id and the bid's
                // price and creative id; onLoaded also gets the start time and the bid extension's
                // details.
                MolocoAd ad = MolocoAdKt.createAdInfo(adUnitId, price, bid.crid);
                BidDetails details = bid.ext.details;
                ((AdLoadCallbackImpl) callback).onLoaded(ad, startTime, details);
                return Unit.INSTANCE;
            }
            case 1: {
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                ActivityManager activityManager = (ActivityManager) first;
                Context context = (Context) second;
                Iterator iterator;
                // Any throwable while fetching or sorting the exit records ends the task without
                // reporting anything.
                try {
                    List exitInfos = com.google.android.exoplayer2.source.chunk.b_2.p(activityManager, context.getPackageName());
                    exitInfos.getClass();
                    // Sorting with this comparator before the scan decides which matching entry
                    // counts as the first one.
                    iterator = CollectionsKt.sortedWith(exitInfos,
                            new AnrTracker$reportHistoricalAnrs$1$invokeSuspend$lambda$3$$inlined$sortedBy$1<>())
                            .iterator();
                } catch (Throwable error) {
                    return Unit.INSTANCE;
                }

                // Reports the first ANR exit (reason 6) that happened after the given timestamp
                while (true) {
                    boolean hasNext;
                    // An exception from the iterator stops the scan without a report.
                    try {
                        hasNext = iterator.hasNext();
                    } catch (Throwable error) {
                        break;
                    }
                    try {
                        // When no entries remain, found is still null and nothing is reported; the
                        // loop only continues past entries that don't match.
                        if (hasNext) {
                            Object next = iterator.next();
                            ApplicationExitInfo info = (ApplicationExitInfo) next;
                            // Example: with startTime 1000, an ANR exit at 1000 is skipped because
                            // it is not strictly later, and one at 1200 is reported.
                            if (info.getReason() != 6 || info.getTimestamp() <= startTime) {
                                continue;
                            }
                            found = next;
                        }
                        ApplicationExitInfo anrInfo = (ApplicationExitInfo) found;
                        if (anrInfo != null) {
                            // Sends the exit's description together with both the start time and
                            // the exit's own timestamp.
                            AnrTracker.INSTANCE.trackAnr(anrInfo.getDescription(), startTime, anrInfo.getTimestamp());
                        }
                        break;
                    } catch (Throwable error) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                AdController controller = (AdController) first;
                String name = (String) second;
                // The two failure paths below name the operation "schedule" and end the task
                // without scheduling anything.
                Object target = controller.getComponent(name);

                if (target == null) {
                    // With no target, ComponentLookup.reportMissing gets the "schedule" operation and the id, and the task
                    // returns.
                    ComponentLookup.reportMissing(controller, "schedule", name);
                    return Unit.INSTANCE;
                } else {
                    try {
                        // Class.cast throws ClassCastException for an object of another type; the
                        // catch leaves found null, which leads to the wrong-type report.
                        found = io.bidmachine.rendering.internal.d_2.class.cast(target);
                    } catch (Throwable error) {
                        // not of the expected type; handled below
                    }

                    if (found == null) {
                        // When the type is wrong, the expected class name goes to ComponentLookup.reportWrongType instead of
                        // scheduling.
                        ComponentLookup.reportWrongType(controller, "schedule", name, io.bidmachine.rendering.internal.d_2.class.getSimpleName());
                        return Unit.INSTANCE;
                    } else {
                        // Only a component that passed the cast reaches this point.
                        io.bidmachine.rendering.utils.MainThreadRunner.runOnMainThread(new v_2((io.bidmachine.rendering.internal.d_2) found, startTime));
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
