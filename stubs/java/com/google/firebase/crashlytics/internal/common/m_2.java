package com.google.firebase.crashlytics.internal.common;

/** Stand-in for Crashlytics' breadcrumb handler (obfuscated, not served): a holds the log it writes to. */
public class m_2 {
    public final Sink a;

    public m_2(Sink log) {
        this.a = log;
    }

    /** The breadcrumb log. */
    public interface Sink {
        void log(String message);
    }
}
