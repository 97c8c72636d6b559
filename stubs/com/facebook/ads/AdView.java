// Stand-in for the Facebook Audience Network SDK class of this name: no ad network is reached.
// loadAd() fetches nothing and reports onAdLoaded to its listener, so the screen's own ad code runs.
// destroy() drops that listener.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public void destroy() {
        listener = null;
    }
}
