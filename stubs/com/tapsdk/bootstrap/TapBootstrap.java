// Stand-in for the TapTap SDK (a sign-in service, not rebuilt here): its entry point, which keeps the
// settings that it is started with.
package com.tapsdk.bootstrap;

import android.app.Activity;
import android.util.Log;

import com.tds.common.entities.TapConfig;

public class TapBootstrap {
    public static TapConfig config;

    public static void init(Activity activity, TapConfig tapConfig) {
        config = tapConfig;
        Log.i("TapSDK", "init clientId=" + tapConfig.clientId + " serverUrl=" + tapConfig.serverUrl);
    }
}
