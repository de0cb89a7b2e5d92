// Stand-in for Play Billing's result holder (Play Billing is not served here): only the members the project calls.
package com.android.billingclient.api;

public class BillingResult {
    public int getResponseCode() { return 0; }
}
