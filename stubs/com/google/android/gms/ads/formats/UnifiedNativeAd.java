// Stand-in for the ad service's native ad (not served by Maven Central): only a field type here.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
