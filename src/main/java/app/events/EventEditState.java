package app.events;

import java.util.ArrayList;

/** What the event-editing engine made of an event: the original, the edited one and the events it created. */
public class EventEditState {
    public Object originalEvent;
    public Object currentEvent;
    public final ArrayList<Object> createdEvents = new ArrayList<>();
}
