// Stand-in for the AdMob mediation adapter: the key of the network extras in an ad request.
package com.google.ads.mediation.admob;

/**
 * Empty here; the SDK's class is a working mediation adapter.
 */
public class AdMobAdapter {
}
