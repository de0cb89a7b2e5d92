package com.lormetix.adn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.report.AdLogEntry;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Events wait for the start, are sampled and sent to the report endpoint. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private final AdServiceStandIn service = new AdServiceStandIn();

    @Before
    public void setUp() throws Exception {
        service.start();
        SdkTestSupport.reset(service);
    }

    @After
    public void tearDown() throws Exception {
        service.stop();
    }

    private List<Integer> reportedIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < service.paths.size(); i++) {
            if (service.paths.get(i).equals("/v1/report")) {
                JSONArray events = service.bodies.get(i).optJSONArray("events");
                for (int j = 0; events != null && j < events.length(); j++) {
                    ids.add(events.optJSONObject(j).optInt("eid"));
                }
            }
        }
        return ids;
    }

    @Test
    public void eventsQueuedUntilStartThenSampledAndSent() throws Exception {
        ConsentGate.setBlockedEventIds(new JSONArray().put(6000001));
        AdLogEntry entry = new AdLogEntry().setPlacementId("open-1").setAdType(5);
        EventDispatcher.report(6000000, entry);
        EventDispatcher.report(6000001, entry);
        EventDispatcher.report(4000001, entry);
        assertEquals(2, EventDispatcher.pendingEvents.size());

        EventDispatcher.init(true);
        SdkTestSupport.await(() -> reportedIds().size() == 1);
        assertEquals("[6000000]", reportedIds().toString());
        JSONObject ad = service.last("/v1/report").getJSONArray("events").getJSONObject(0).getJSONObject("ad");
        assertEquals("open-1", ad.getString("placement_id"));
        assertTrue(EventDispatcher.pendingEvents.isEmpty());
    }

    @Test
    public void failedStartDropsQueuedAndLaterEvents() throws Exception {
        EventDispatcher.report(6000000, null);
        EventDispatcher.init(false);
        EventDispatcher.report(6000002, null);
        EventDispatcher.init(true);
        Thread.sleep(200);
        assertTrue(EventDispatcher.pendingEvents.isEmpty());
        assertEquals("[]", reportedIds().toString());
    }
}
