/* Stand-in for the Google Mobile Ads SDK: the state handed over when initialization completes. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
