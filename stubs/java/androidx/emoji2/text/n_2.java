package androidx.emoji2.text;

import java.nio.ByteBuffer;

/** Stands in for emoji2's emoji metadata under its shrunk name (emoji2 not served): the glyph cache {@code c} and its flatbuffer item. */
public class n_2 {
    public int c;
    private final Item item = new Item();

    public Item b() {
        return item;
    }

    /** A flatbuffer table: {@code a} its position, {@code d} its buffer, {@code a(int)} a field's offset (0: absent). */
    public static final class Item {
        public int a;
        public Object d = ByteBuffer.allocate(0);

        public int a(int field) {
            return 0;
        }
    }
}
