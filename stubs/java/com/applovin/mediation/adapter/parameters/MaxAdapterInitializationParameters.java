// Stand-in for the mediation SDK (not served here): only the adapter API members the project calls.
package com.applovin.mediation.adapter.parameters;

public final class MaxAdapterInitializationParameters {
}
