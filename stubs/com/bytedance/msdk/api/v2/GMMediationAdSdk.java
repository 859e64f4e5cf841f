// Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): its entry point, which logs
// the app that it is started for.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.util.Log;

public class GMMediationAdSdk {
    public static void initialize(Context context, GMAdConfig config) {
        Log.i("GMMediation", "initialize appId=" + config.appId + " appName=" + config.appName
                + " segment=" + (config.userInfo != null));
    }
}
