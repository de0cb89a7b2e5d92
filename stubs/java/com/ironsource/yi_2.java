package com.ironsource;

/** Stand-in for an obfuscated ironSource connection block. */
public interface yi_2 {
    Object invoke(java.net.HttpURLConnection connection) throws Exception;
}
