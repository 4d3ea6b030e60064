// Stand-in for the AppsFlyer attribution SDK (an ad/attribution service, not reachable here).
// Accepts the app's calls and drops the events; no attribution data is ever delivered.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {

    private static AppsFlyerLib instance;

    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private boolean started;

    protected AppsFlyerLib() {
    }

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    /** The event is dropped. */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    /** The token is dropped. */
    public void updateServerUninstallToken(Context context, String token) {
    }
}
