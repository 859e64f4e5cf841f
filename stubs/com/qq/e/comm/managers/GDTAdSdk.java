// Stand-in for the GDT ad SDK (an ad service, not rebuilt here): its entry point, which keeps the app
// id that it is started with.
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
        Log.i("GDT", "init appId=" + appId);
    }

    public static boolean isInitialized() {
        return appId != null;
    }
}
