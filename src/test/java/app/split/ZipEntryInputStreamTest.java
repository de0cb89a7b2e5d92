package app.split;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Local zip entries read one after another from a stream. */
@RunWith(RobolectricTestRunner.class)
public class ZipEntryInputStreamTest {

    private static byte[] zip(String... namesAndTexts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                byte[] data = namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8);
                ZipEntry entry = new ZipEntry(namesAndTexts[i]);
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(data.length);
                CRC32 crc = new CRC32();
                crc.update(data);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(data);
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    private static String readAll(ZipEntryInputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[3];
        int n;
        while ((n = in.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void readsEachEntryUpToItsSizeThenTheEndOfTheArchive() throws IOException {
        ZipEntryInputStream in = new ZipEntryInputStream(
                new ByteArrayInputStream(zip("packs/a.txt", "first entry", "b.bin", "second")));

        LocalFileHeader first = in.getNextEntry();
        assertEquals("packs/a.txt", first.name);
        assertEquals(11, first.compressedSize);
        assertEquals("first entry", readAll(in));

        // The second entry is reached without reading the first to its end.
        in = new ZipEntryInputStream(
                new ByteArrayInputStream(zip("packs/a.txt", "first entry", "b.bin", "second")));
        in.getNextEntry();
        assertEquals(3, in.read(new byte[3]));
        LocalFileHeader second = in.getNextEntry();
        assertEquals("b.bin", second.name);
        assertEquals("second", readAll(in));

        assertTrue(in.getNextEntry().endOfArchive);
        assertEquals(-1, in.getNextEntry().compressedSize);
    }

    @Test
    public void refusesZip64SizesAndStopsAtATruncatedHeader() throws IOException {
        byte[] archive = zip("big", "x");
        byte[] big = archive.clone();
        Arrays.fill(big, 18, 22, (byte) 0xFF);
        ZipEntryInputStream bigIn = new ZipEntryInputStream(new ByteArrayInputStream(big));
        ZipFormatException e = assertThrows(ZipFormatException.class, bigIn::getNextEntry);
        assertEquals("Files bigger than 4GiB are not supported.", e.getMessage());

        ZipEntryInputStream cut = new ZipEntryInputStream(
                new ByteArrayInputStream(Arrays.copyOf(archive, 20)));
        LocalFileHeader partial = cut.getNextEntry();
        assertEquals(null, partial.name);
        assertTrue(cut.entryEnded);
        assertArrayEquals(Arrays.copyOf(archive, 20), partial.headerBytes);
        assertEquals(-1, cut.read(new byte[4]));
    }
}
