/*
 * Stand-in for the Audience Network SDK's InterstitialAd, which no registry here serves. The
 * fragments only declare a field of this type, so it is empty.
 */
package com.facebook.ads;

public class InterstitialAd {
}
