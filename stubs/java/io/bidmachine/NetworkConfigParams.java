package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): a network config's parameters. */
public interface NetworkConfigParams {
    String getFromNetworkParams(String key);

    String removeFromNetworkParams(String key);

    java.util.Map obtainNetworkParams();

    java.util.EnumMap obtainNetworkMediationConfigs(AdsFormat... formats);

    java.util.Map obtainNetworkMediationConfigs(String... remoteNames);
}
