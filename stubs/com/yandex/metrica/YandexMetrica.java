// Stand-in for the analytics service: the served analytics SDK refuses the app's placeholder key.
// It sends nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public class YandexMetrica {
    public static void activate(Context context, YandexMetricaConfig config) {
    }

    /**
     * This does nothing here; the library starts activity lifecycle tracking here.
     */
    public static void enableActivityAutoTracking(Application application) {
    }
}
