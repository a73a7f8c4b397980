/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the
 * app calls, and no ad is ever loaded or shown.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
