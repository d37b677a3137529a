/*
 * Stand-in for Google's ads SDK InterstitialAd, which no registry here serves. The fragments only
 * declare a field of this type, so it is empty.
 */
package com.google.android.gms.ads;

public class InterstitialAd {
}
