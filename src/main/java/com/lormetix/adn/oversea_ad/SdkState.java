package com.lormetix.adn.oversea_ad;

/** The attestation part's state: the user's agreement policy (none given: no agreement). */
public final class SdkState {
    public static final Policy DEFAULT_POLICY = () -> false;
    public static SdkState instance;
    public Policy policy;

    public interface Policy {
        boolean userAgreement();
    }
}
