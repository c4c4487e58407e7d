/*
 * Stand-in for the Google Mobile Ads SDK (not served, and an ad service is not rebuilt): only the
 * members this app calls. A request is answered later on the main thread, as the service does;
 * it fails with a network error while the device has no connection.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {

    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    /** Posts the answer to the main thread: null when an ad was served, else the error. */
    public void send(Context context, Consumer<LoadAdError> answer) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        LoadAdError error = network != null && network.isConnected()
                ? null : new LoadAdError(ERROR_CODE_NETWORK_ERROR, "Network error");
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(error));
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
