package com.lormetix.adn.stream;

import java.io.EOFException;
import java.io.IOException;

/** Reads exact byte counts from a source. */
public class DataStream {
    protected final HandlerRegistry source;

    public DataStream(HandlerRegistry source) {
        this.source = source;
    }

    /** Fills {@code len} bytes or throws EOFException when the source ends first. */
    public void read(byte[] b, int off, int len) throws IOException {
        int done = 0;
        while (done < len) {
            int n = source.read(b, off + done, len - done);
            if (n < 0) {
                throw new EOFException();
            }
            done += n;
        }
    }
}
