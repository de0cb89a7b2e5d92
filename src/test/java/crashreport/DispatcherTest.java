package crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.measurement.y3_2;

import org.junit.Test;

import java.security.GeneralSecurityException;

import libversion.LibraryVersionHeader;

/** The dispatcher's component role builds the library-version header; its throw helpers keep the message. */
public class DispatcherTest {
    @Test
    public void buildsVersionHeaderAndThrowsWithMessages() throws Exception {
        LibraryVersionHeader header = (LibraryVersionHeader) new Dispatcher(0).createComponent(new y3_2());
        assertEquals("", header.header);
        assertEquals("Bad size 3", assertThrows(IllegalArgumentException.class,
                () -> Dispatcher.throwIllegalArgument(3, "Bad size ")).getMessage());
        assertEquals("bad key", assertThrows(GeneralSecurityException.class,
                () -> Dispatcher.throwSecurity("bad key")).getMessage());
        // no MIDI extractor is served: the lookup fails as it would without that module
        assertThrows(ClassNotFoundException.class, () -> new Dispatcher(0).createConstructor());
    }
}
