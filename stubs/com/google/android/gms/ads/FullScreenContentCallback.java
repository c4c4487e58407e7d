/* Stand-in for the Google Mobile Ads SDK: what a full-screen ad reports to the app. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
