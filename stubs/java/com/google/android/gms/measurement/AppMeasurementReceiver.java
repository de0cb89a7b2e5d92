// Stand-in for Google's measurement receiver (play-services-measurement, not served).
package com.google.android.gms.measurement;

public class AppMeasurementReceiver {
}
