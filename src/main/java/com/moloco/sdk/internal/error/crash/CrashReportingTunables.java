package com.moloco.sdk.internal.error.crash;

/**
 * Holds tunable parameters for crash reporting.
 *
 * @param maxStoredReports the maximum number of crash reports stored
 * @param maxDeliveryAttempts the maximum number of times to attempt delivery of a crash report
 * @param reportTtlMs the time-to-live for crash reports in milliseconds
 * @param maxAnrsPerScan the maximum number of ANRs to collect per scan
 * @param maxThreadsPerAnr the maximum number of threads to include in an ANR report
 * @param maxFramesPerStack the maximum number of frames to include in a stack trace
 * @param maxCauseChainDepth the maximum depth of the cause chain to include in a crash report
 * @param maxAnrTotalFrames the maximum total number of frames to include in an ANR report
 * @param maxReportChars the maximum number of characters allowed in a crash report
 */
public final class CrashReportingTunables {

    public final int maxStoredReports;

    public final int maxDeliveryAttempts;

    public final long reportTtlMs;

    public final int maxAnrsPerScan;

    public final int maxThreadsPerAnr;

    public final int maxFramesPerStack;

    public final int maxCauseChainDepth;

    public final int maxAnrTotalFrames;

    public final int maxReportChars;

    /**
     * No range checks here; e.g. a negative maxFramesPerStack makes toStackTrace throw.
     */
    public CrashReportingTunables(int maxStoredReports, int maxDeliveryAttempts, long reportTtlMs, int maxAnrsPerScan, int maxThreadsPerAnr, int maxFramesPerStack, int maxCauseChainDepth, int maxAnrTotalFrames, int maxReportChars) {
        this.maxStoredReports = maxStoredReports;
        this.maxDeliveryAttempts = maxDeliveryAttempts;
        this.reportTtlMs = reportTtlMs;
        this.maxAnrsPerScan = maxAnrsPerScan;
        this.maxThreadsPerAnr = maxThreadsPerAnr;
        this.maxFramesPerStack = maxFramesPerStack;
        this.maxCauseChainDepth = maxCauseChainDepth;
        this.maxAnrTotalFrames = maxAnrTotalFrames;
        this.maxReportChars = maxReportChars;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        // The class is final, so instanceof cannot admit a subclass with other fields.
        if (!(obj instanceof CrashReportingTunables)) return false;

        CrashReportingTunables that = (CrashReportingTunables) obj;
        if (this.maxStoredReports != that.maxStoredReports) return false;
        if (this.maxDeliveryAttempts != that.maxDeliveryAttempts) return false;
        if (this.reportTtlMs != that.reportTtlMs) return false;
        if (this.maxAnrsPerScan != that.maxAnrsPerScan) return false;
        if (this.maxThreadsPerAnr != that.maxThreadsPerAnr) return false;
        if (this.maxFramesPerStack != that.maxFramesPerStack) return false;
        if (this.maxCauseChainDepth != that.maxCauseChainDepth) return false;
        if (this.maxAnrTotalFrames != that.maxAnrTotalFrames) return false;
        return this.maxReportChars == that.maxReportChars;
    }

    @Override
    public final int hashCode() {
        int superHash = Integer.hashCode(this.maxStoredReports);
        // Folds the same nine fields equals compares, in declaration order, so equal instances
        // hash equally.
        int hashCode = transition.HashUtils.mixHash(this.maxDeliveryAttempts, superHash * 31, 31);
        hashCode = transition.HashUtils.mixHash(this.reportTtlMs, hashCode, 31);
        hashCode = transition.HashUtils.mixHash(this.maxAnrsPerScan, hashCode, 31);
        hashCode = transition.HashUtils.mixHash(this.maxThreadsPerAnr, hashCode, 31);
        hashCode = transition.HashUtils.mixHash(this.maxFramesPerStack, hashCode, 31);
        hashCode = transition.HashUtils.mixHash(this.maxCauseChainDepth, hashCode, 31);
        hashCode = transition.HashUtils.mixHash(this.maxAnrTotalFrames, hashCode, 31);

        return Integer.hashCode(this.maxReportChars) + hashCode;
    }

    @Override
    public final String toString() {
        return transition.HashUtils.buildWithInt(new StringBuilder("CrashReportingTunables(maxStoredReports=").append(this.maxStoredReports).append(", maxDeliveryAttempts=").append(this.maxDeliveryAttempts).append(", reportTtlMs=").append(this.reportTtlMs).append(", maxAnrsPerScan=").append(this.maxAnrsPerScan).append(", maxThreadsPerAnr=").append(this.maxThreadsPerAnr).append(", maxFramesPerStack=").append(this.maxFramesPerStack).append(", maxCauseChainDepth=").append(this.maxCauseChainDepth).append(", maxAnrTotalFrames=").append(this.maxAnrTotalFrames).append(", maxReportChars="), this.maxReportChars, ')');
    }

    /**
     * reportTtlMs 864000000 ms is 864000 s, 240 hours, 10 days; maxReportChars 524288 is 512 ×
     * 1024. The others cap stored reports at 20, attempts at 10, ANRs per scan at 5, threads at
     * 40, frames per stack at 250, cause depth at 20 and ANR frames at 2000.
     */
    public final static CrashReportingTunables DEFAULT = new CrashReportingTunables(20, 10, 864000000L, 5, 40, 250, 20, 2000, 524288);
}
