/* Stand-in for Google Mobile Ads' LoadAdError (not served by any registry here): only the members this app calls. */
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
