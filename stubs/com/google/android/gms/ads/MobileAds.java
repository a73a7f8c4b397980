/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the
 * app calls, and no ad is ever loaded or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * Starts no ad service; the listener is not called, as no initialisation ever completes.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
