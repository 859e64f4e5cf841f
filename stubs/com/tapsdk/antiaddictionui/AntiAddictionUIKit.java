// Stand-in for the TapTap SDK (a sign-in service, not rebuilt here): the anti-addiction check. With no
// server here, startup answers 9002 (sign-in not finished) for no player, and for a player the
// code that the system property antiaddiction.code names, 500 (may play) when it names none.
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.util.Log;

import com.tapsdk.antiaddiction.Config;

import java.util.HashMap;
import java.util.Map;

public class AntiAddictionUIKit {
    public interface AntiAddictionUICallback {
        void onCallback(int code, Map<String, Object> extra);
    }

    private static AntiAddictionUICallback callback;

    public static void init(Activity activity, Config config, AntiAddictionUICallback uiCallback) {
        callback = uiCallback;
        Log.i("TapSDK", "anti-addiction init clientId=" + config.clientId);
    }

    public static boolean isInitialized() {
        return callback != null;
    }

    public static void startup(Activity activity, String userId) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("userId", userId);
        callback.onCallback(userId == null ? 9002 : Integer.getInteger("antiaddiction.code", 500), extra);
    }

    public static void enterGame() {
        Log.i("TapSDK", "anti-addiction enterGame");
    }

    public static void exit() {
        callback = null;
        Log.i("TapSDK", "anti-addiction exit");
    }
}
