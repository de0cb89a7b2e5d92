package com.lormetix.adn.stream;

import java.io.IOException;

/** Where a {@link DataStream} reads its bytes from. */
public interface HandlerRegistry {
    /** Up to {@code len} bytes into {@code b} at {@code off}; -1 at the end. */
    int read(byte[] b, int off, int len) throws IOException;
}
