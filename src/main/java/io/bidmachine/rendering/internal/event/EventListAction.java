/*
 * Function1 that sends a list of model items through EventDispatcher.dispatchInSequence for a
 * fixed event model and rules, falling back to a preset default list when it is invoked with null.
 */
package io.bidmachine.rendering.internal.event;

import io.bidmachine.rendering.model.ModelElement;
import io.bidmachine.rendering.model.ModelItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventListAction implements Function1 {
    public final List<ModelItem> defaultEvents;
    public final EventDispatcher eventHost;
    public final List eventRules;
    public final ModelElement eventModel;

    public EventListAction(EventDispatcher eventDispatcher, ModelElement eventModel, List<ModelItem> defaultEvents, List eventRules) {
        this.eventHost = eventDispatcher;
        this.eventModel = eventModel;
        this.defaultEvents = defaultEvents;
        this.eventRules = eventRules;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List<ModelItem> list = (List) obj;
        List<ModelItem> list2 = this.defaultEvents;
        if (list != null) {
            list2 = list;
        }
        EventDispatcher.dispatchInSequence(this.eventHost, this.eventModel, list2, this.eventRules);
        return Unit.INSTANCE;
    }
}
