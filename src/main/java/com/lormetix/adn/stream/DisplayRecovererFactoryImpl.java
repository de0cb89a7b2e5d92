package com.lormetix.adn.stream;

import java.nio.ByteBuffer;

/** Collects bytes in a buffer that grows as needed. */
public class DisplayRecovererFactoryImpl {
    protected ByteBuffer buffer;

    public void allocate(int size) {
        buffer = ByteBuffer.allocate(Math.max(size, 16));
    }

    public void put(byte b) {
        if (buffer == null) {
            allocate(16);
        }
        if (!buffer.hasRemaining()) {
            ByteBuffer bigger = ByteBuffer.allocate(buffer.capacity() * 2).order(buffer.order());
            buffer.flip();
            bigger.put(buffer);
            buffer = bigger;
        }
        buffer.put(b);
    }

    /** The bytes written so far. */
    public byte[] toByteArray() {
        if (buffer == null) {
            return new byte[0];
        }
        byte[] out = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, out, 0, out.length);
        return out;
    }
}
