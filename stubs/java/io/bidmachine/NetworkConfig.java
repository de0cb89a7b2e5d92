package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): a network config: its parameters and mediation configs by remote name (each kept as given). */
public class NetworkConfig {
    public final java.util.Map networkParams = new java.util.HashMap();
    public final java.util.Map typedMediationConfigs = new java.util.HashMap();

    public java.util.Map prepareTypedMediationConfig(java.util.Map config) {
        return config;
    }
}
