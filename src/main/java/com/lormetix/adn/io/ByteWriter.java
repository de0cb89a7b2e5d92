/*
 * Writes integers one byte at a time: low byte first in writeInt, matching ByteReader.readInt, and
 * high byte first in writeIntBigEndian, matching readIntBigEndian.
 */
package com.lormetix.adn.io;

import com.lormetix.adn.stream.DisplayRecovererFactoryImpl;

import java.nio.ByteOrder;

public class ByteWriter extends DisplayRecovererFactoryImpl {

    @Override
    public void allocate(int size) {
        super.allocate(size);
        // The write methods below set byte order through their own shifts, so they do not depend
        // on this setting.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public void writeInt(int src) {
        put((byte) (src & 0xff));
        put((byte) ((src >> 8) & 0xff));
        put((byte) ((src >> 16) & 0xff));
        put((byte) ((src >> 24) & 0xff));
    }

    public void writeIntBigEndian(int src) {
        put((byte) ((src >> 24) & 0xff));
        put((byte) ((src >> 16) & 0xff));
        put((byte) ((src >> 8) & 0xff));
        put((byte) (src & 0xff));
    }

}
