package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A stored value written through its serializer, replacing the file's content. */
@RunWith(RobolectricTestRunner.class)
public class FileSinkWriterTest {
    /** Writes the value's text, then closes the stream as a careless serializer might. */
    private final SetHandlerFlagLambda text = (value, output) -> {
        try {
            output.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            output.close();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    };

    private static void write(FileSinkWriter writer, Object value) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> writer.writeToFile(value, cont));
    }

    @Test
    public void eachWriteReplacesTheFileAndAClosedScopeRefuses() throws Exception {
        File file = File.createTempFile("settings", ".pb");
        FileSinkWriter writer = new FileSinkWriter(file, text);

        write(writer, "first and longer");
        write(writer, "second");
        assertEquals("second", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        writer.getClosed().set(true);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> write(writer, "third"));
        assertEquals("This scope has already been closed.", e.getMessage());
    }
}
