// Stand-in for the ad network's load error: the real ad SDK is not served here.
package com.yandex.mobile.ads.common;

/**
 * Carries no code or description, unlike the library's.
 */
public class AdRequestError {
}
