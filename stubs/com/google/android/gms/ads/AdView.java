// Stand-in for the Mobile Ads banner view (AdView). There is no ad server, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * loadAd does no ad size or unit id check, unlike the library.
 */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No server to ask, so nothing ever shows.
    public void loadAd(AdRequest adRequest) {
    }
}
