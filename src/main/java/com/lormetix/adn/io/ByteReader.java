/*
 * Reads fixed-size integers from the underlying DataStream through a per-thread 4-byte scratch
 * buffer, in little-endian order (readInt) or big-endian order. It also checks a four-character
 * tag against the next four bytes.
 */
package com.lormetix.adn.io;

import android.text.TextUtils;

import com.lormetix.adn.stream.DataStream;
import com.lormetix.adn.stream.HandlerRegistry;

import java.io.IOException;

public class ByteReader extends DataStream {

    public ByteReader(HandlerRegistry handlerRegistry) {
        super(handlerRegistry);
    }

    /**
     * Holds one buffer per thread, created on first use, so readers on different threads never
     * share bytes.
     */
    public static ThreadLocal scratch = new ThreadLocal();

    public static byte[] getScratchBuffer() {
        byte[] buf = (byte[]) scratch.get();
        if (buf == null) {
            buf = new byte[4];
            scratch.set(buf);
        }
        return buf;
    }

    public boolean matchesTag(String tag) throws IOException {
        // A tag that is empty or not four characters long returns false without consuming input.
        // Otherwise four bytes are consumed whether or not they match. The lowest byte is compared
        // with the first character, so tag "abcd" matches the bytes 'a', 'b', 'c', 'd' in stream
        // order.
        if (!TextUtils.isEmpty(tag) && tag.length() == 4) {
            int source = this.readInt();
            for (int i = 0; i < 4; ++i) {
                int s = (source >> (i * 8)) & 0xff;
                if (s != tag.charAt(i)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public int readInt() throws IOException {
        byte[] scratchBuffer = getScratchBuffer();
        read(scratchBuffer, 0, 4);
        // Bytes 01 02 03 04 give 0x04030201.
        return (scratchBuffer[0] & 0xFF)
                | ((scratchBuffer[1] & 0xFF) << 8)
                | ((scratchBuffer[2] & 0xFF) << (8 * 2))
                | ((scratchBuffer[3] & 0xFF) << (8 * 3));
    }

    public int readIntBigEndian() throws IOException {
        byte[] scratchBuffer = getScratchBuffer();
        read(scratchBuffer, 0, 4);
        // Bytes 01 02 03 04 give 0x01020304.
        return (scratchBuffer[3] & 0xFF)
                | ((scratchBuffer[2] & 0xFF) << 8)
                | ((scratchBuffer[1] & 0xFF) << (8 * 2))
                | ((scratchBuffer[0] & 0xFF) << (8 * 3));
    }

    public short readShortBigEndian() throws IOException {
        byte[] scratchBuffer = getScratchBuffer();
        read(scratchBuffer, 0, 2);
        // Bytes 12 34 give 0x1234. The cast keeps the sign, so bytes FF FF give -1.
        return (short) (scratchBuffer[1] & 0xFF
                | ((scratchBuffer[0] & 0xFF) << 8));
    }

}
