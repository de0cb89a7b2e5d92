package io.bidmachine.ads.networks.gam;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): its posted load step does nothing. */
public class m_2 {
    public void b() {
    }
}
