package com.lormetix.adn.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset signed text is encoded in. */
public final class Charsets2 {
    public static final Charset charset = StandardCharsets.UTF_8;

    private Charsets2() {
    }
}
