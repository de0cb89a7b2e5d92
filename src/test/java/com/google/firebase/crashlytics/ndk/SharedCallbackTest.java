package com.google.firebase.crashlytics.ndk;

import static org.junit.Assert.assertEquals;

import io.bidmachine.protobuf.rendering.Rendering;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import subtitle.CueSampleWriter;
import subtitle.TimedCues;

/** Role 28 names an unsupported rendering task (as CompatUtils builds it); the cue role encodes with SdkUtils and skips writing before the seek. */
@RunWith(RobolectricTestRunner.class)
public class SharedCallbackTest {
    @Test
    public void namesUnsupportedTaskOrViewComponent() {
        assertEquals("Unsupported TaskName - UNRECOGNIZED",
                new a_2(Rendering.Phase.Event.Task.TaskName.UNRECOGNIZED, 28).get_2());
        assertEquals("Unsupported ViewComponentType - UNRECOGNIZED",
                new a_2(Rendering.Phase.ViewComponent.ViewComponentType.UNRECOGNIZED, 0).get_2());
    }

    @Test
    public void cuesEndingBeforeSeekAreKeptButNotWritten() {
        CueSampleWriter writer = new CueSampleWriter();
        writer.seekTimeUs = 5_000_000L;
        a_2 role = new a_2(writer, 0);
        for (long end : new long[] {4_000_000L, 5_000_000L}) {
            TimedCues cues = new TimedCues();
            cues.endTimeUs = end;
            cues.durationUs = 700L;
            role.accept(cues);
        }
        assertEquals(2, writer.samples.size());
        assertEquals(1, writer.written.size());
        assertEquals(writer.samples.get(1), writer.written.get(0));
        // the sample bytes are media3's cue encoding (SdkUtils.toParcelBytes): its decoder reads the duration back
        assertEquals(700L, new androidx.media3.extractor.text.CueDecoder().decode(0L, writer.samples.get(0).data).durationUs);
    }
}
