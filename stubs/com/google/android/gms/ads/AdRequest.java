// Stand-in for the Mobile Ads AdRequest. There is no ad server, so it carries nothing.
package com.google.android.gms.ads;

/**
 * The library builds requests with AdRequest.Builder.
 */
public class AdRequest {
}
