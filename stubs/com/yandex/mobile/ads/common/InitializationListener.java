// Stand-in for the ad network's start-up listener: the real ad SDK is not served here.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
