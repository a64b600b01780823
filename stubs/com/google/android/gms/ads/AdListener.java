/* Stand-in for Google Mobile Ads' AdListener (not served by any registry here): only the members this app calls. */
package com.google.android.gms.ads;

/** Told what happens to an ad; every method does nothing unless overridden. */
public abstract class AdListener {

    /** The ad was clicked. */
    public void onAdClicked() {
    }

    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad was shown (an impression). */
    public void onAdImpression() {
    }

    /** The ad was opened. */
    public void onAdOpened() {
    }
}
