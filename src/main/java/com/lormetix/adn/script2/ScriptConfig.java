package com.lormetix.adn.script2;

/** A verified business script: version, text and signature (its digest). */
public final class ScriptConfig {
    private final String version;
    private final String script;
    private final String digest;

    public ScriptConfig(String version, String script, String digest) {
        this.version = version;
        this.script = script;
        this.digest = digest;
    }

    public String getVersion() {
        return version;
    }

    public String getScript() {
        return script;
    }

    public String getDigest() {
        return digest;
    }
}
