// Stand-in for the ad network's SDK entry point: the real ad SDK is not served here. It starts
// nothing and reports completion at once.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }
}
