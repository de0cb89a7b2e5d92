package libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.Set;

/** The user-agent style header of library versions. */
@RunWith(RobolectricTestRunner.class)
public class LibraryVersionHeaderTest {

    @Test
    public void joinsNameSlashVersionWithSpaces() {
        Set<LibraryVersion> set = new LinkedHashSet<>();
        set.add(new LibraryVersion("a", "1"));
        set.add(new LibraryVersion("b", "2"));
        set.add(new LibraryVersion("a", "1"));
        assertEquals("a/1 b/2", new LibraryVersionHeader(set, null).header);
        assertEquals("LibraryVersion{libraryName=a, version=1}", new LibraryVersion("a", "1").toString());
    }

    @Test
    public void refusesMissingNameOrVersion() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null));
        assertEquals("Null version", e.getMessage());
        assertThrows(NullPointerException.class, () -> new LibraryVersion(null, "1"));
    }
}
