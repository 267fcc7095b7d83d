// Stand-in for the ad network's full-screen ad: the real ad SDK is not served here. loadAd
// reports a loaded ad to its listener, as a network with an ad would; show() shows nothing.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setBlockId(String blockId) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Never reports onAdShown or onAdDismissed, which the library sends around a shown ad.
     */
    public void show() {
    }
}
