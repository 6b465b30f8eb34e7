// Stand-in for the ad service's initialisation status (not served by Maven Central).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
