// Stand-in for the ad network's banner size: the real ad SDK is not served here.
package com.yandex.mobile.ads.banner;

public class AdSize {
    public final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize stickySize(int width) {
        return new AdSize(width);
    }
}
