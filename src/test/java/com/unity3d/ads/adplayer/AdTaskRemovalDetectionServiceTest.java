package com.unity3d.ads.adplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AdTaskRemovalDetectionServiceTest {

    @Test
    public void taskRemovedDuringAShowIsReportedOnceAndReArmedByTheNextShow() {
        Application app = ApplicationProvider.getApplicationContext();
        AdTaskRemovalDetectionService.Companion.start(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AdTaskRemovalDetectionService.class.getName(), started.getComponent().getClassName());

        ServiceController<AdTaskRemovalDetectionService> service =
                Robolectric.buildService(AdTaskRemovalDetectionService.class, started).create().startCommand(0, 1);
        service.get().onTaskRemoved(null);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(AdTaskRemovalDetectionService.Companion.consumeTaskRemoved());
        assertFalse(AdTaskRemovalDetectionService.Companion.consumeTaskRemoved());

        AdTaskRemovalDetectionService.Companion.markTaskRemoved();
        Robolectric.buildService(AdTaskRemovalDetectionService.class, started).create().startCommand(0, 2);
        assertFalse(AdTaskRemovalDetectionService.Companion.consumeTaskRemoved());
    }
}
