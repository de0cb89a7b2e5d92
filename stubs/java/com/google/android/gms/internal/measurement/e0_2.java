// Stand-in for an internal of Google's measurement client (play-services-measurement, not served):
// an app's event-editing engine: its edit state c; b runs an event
// through it (no rules here: it edits nothing and reports it applied nothing).
package com.google.android.gms.internal.measurement;

import app.events.EventEditState;

public class e0_2 {
    public final EventEditState c = new EventEditState();

    public boolean b(b_2 event) throws o0_2 {
        c.originalEvent = event;
        c.currentEvent = event;
        return false;
    }
}
