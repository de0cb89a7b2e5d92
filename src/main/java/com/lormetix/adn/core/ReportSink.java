/*
 * Receives AdLogEntry records to report, and defines a completion callback.
 */
package com.lormetix.adn.core;

import com.lormetix.adn.report.AdLogEntry;

public interface ReportSink {

    void report(AdLogEntry entry);

    interface ReportCallback {

        void onComplete();
    }
}
