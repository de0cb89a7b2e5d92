/*
 * Runs event handling and batches of actions as coroutines in the scope given at construction,
 * using the event dispatcher for single events and the batch dispatcher for batches.
 * dispatchAllWith and dispatchInSequence wrap each receiver or item in an EventSuspend, keeping
 * list order, and pass the list to launchBatch together with a dispatch mode and a completion
 * callback. Each launch method returns as soon as the coroutine is scheduled, so callers never
 * wait for the work to finish.
 */
package io.bidmachine.rendering.internal.event;

import androidx.compose.ui.platform.a3_2;

import io.bidmachine.rendering.internal.DispatcherProvider;
import io.bidmachine.rendering.internal.groups.GroupRegistry;
import io.bidmachine.rendering.internal.state.StateScope;
import io.bidmachine.rendering.model.DispatchMode;
import io.bidmachine.rendering.model.ModelElement;
import io.bidmachine.rendering.model.ModelItem;
import io.bidmachine.rendering.model.ModelNode;
import io.bidmachine.util.MessageFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class EventDispatcher {
    public final io.bidmachine.media3.exoplayer.g_2 player;
    public final CoroutineScope scope;
    public final DispatcherProvider dispatchers;
    public final Map extras;
    public final GroupRegistry groups;
    public final String eventName;
    /** Each event's actions and the permission URL to ask before they run (null: none set). */
    public Map<ModelElement, EventActions> eventActions;

    public static final class EventActions {
        public final List<ModelItem> actions;
        public final String permissionUrl;

        public EventActions(List<ModelItem> actions, String permissionUrl) {
            this.actions = actions;
            this.permissionUrl = permissionUrl;
        }
    }

    /**
     * Only the constructor arguments are stored here; eventActions stays null until someone
     * assigns it.
     */
    public EventDispatcher(String eventName, GroupRegistry groups, io.bidmachine.media3.exoplayer.g_2 player, StateScope scope, DispatcherProvider dispatchers, Map extras) {
        this.eventName = eventName;
        this.groups = groups;
        this.player = player;
        this.scope = scope;
        this.dispatchers = dispatchers;
        this.extras = extras;
    }

    /**
     * Returns right away: CoroutineStart.DEFAULT schedules the block on the event dispatcher at
     * once, and the block is handed this dispatcher, the event model, the context and the rules to
     * work with later.
     */
    public final void launchEvent(ModelElement eventModel, Object context, List eventRules) {
        CoroutineDispatcher dispatcher = this.dispatchers.eventDispatcher();
        com.moloco.sdk.internal.services.init.g_2 dispatchEventSuspend = new com.moloco.sdk.internal.services.init.g_2(this, eventModel, context, eventRules, null, 3);
        BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, dispatchEventSuspend);
    }

    /**
     * The mode and onComplete are passed through with the actions to the launched block; like
     * launchEvent, this only schedules the work in the shared scope and does not wait for it.
     */
    public final void launchBatch(DispatchMode mode, List actions, Function0 onComplete) {
        CoroutineDispatcher dispatcher = this.dispatchers.batchDispatcher();
        a3_2 dispatchActionsSuspend = new a3_2(actions, mode, onComplete, this, null, 4);
        BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, dispatchActionsSuspend);
    }

    /**
     * Builds one EventSuspend per receiver, in receiver order, all sharing the same event model
     * and rules. The list is presized by CollectionsKt.collectionSizeOrDefault, which uses the
     * collection's size or 10 for a plain Iterable.
     */
    public final void dispatchAllWith(List<ModelNode> receivers, DispatchMode mode, ModelElement eventModel, List eventRules, Function0 onComplete) {
        Iterable iterable = receivers;
        ArrayList suspendFunctions = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            suspendFunctions.add(new EventSuspend(this, eventModel, (ModelNode) it.next(), eventRules));
        }
        launchBatch(mode, suspendFunctions, onComplete);
    }

    /**
     * Always uses DispatchMode.Sequence and passes MessageFormatter.EmptyListener as the
     * completion callback, so the caller gets no callback of its own. Each item becomes one
     * EventSuspend in list order, so the first item of list is the first entry of the batch.
     */
    public static final void dispatchInSequence(EventDispatcher eventDispatcher, ModelElement modelElement, List<ModelItem> list, List list2) {
        Iterable iterable = list;
        ArrayList suspendFunctions = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            suspendFunctions.add(new EventSuspend(eventDispatcher, (ModelItem) it.next(), modelElement, list2, 0));
        }
        Function0 EmptyListener = MessageFormatter.EmptyListener;
        eventDispatcher.launchBatch(DispatchMode.Sequence, suspendFunctions, EmptyListener);
    }
}
