/*
 * Connects a Unity game to the TapTap SDK for startup, login and the anti-addiction check, and
 * reports results to a Unity object through UnitySendMessage. init must run first, because it
 * stores the Unity object name and client id that later calls use. login or autoLogin then fills
 * tapUid, which checkCanGame passes to the anti-addiction startup. Login and check outcomes arrive
 * asynchronously as LoginSuc, LoginFail and CheckResult messages.
 */
package com.telteria.platform;

import android.app.Activity;
import android.util.Log;

import com.tapsdk.antiaddiction.Config;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.tapsdk.bootstrap.Callback;
import com.tapsdk.bootstrap.TapBootstrap;
import com.tapsdk.bootstrap.account.TDSUser;
import com.tapsdk.bootstrap.exceptions.TapError;
import com.tds.common.entities.TapConfig;
import com.unity3d.player.UnityPlayer;

import java.util.concurrent.CountDownLatch;

public class TapTapSdk
{
    /**
     * Blocks the calling thread until TapBootstrap.init has finished on the UI thread, so the SDK
     * is ready for the calls that follow.
     */
    public static void init(String objName, String clientId, String clientToken, String serverUrl)
    {
        Log.d("XiHa", String.format("tapsdk Init:%s,%s", clientId, serverUrl));
        TapTapSdk.objName = objName;
        TapTapSdk.clientId = clientId;
        final Activity activity = UnityPlayer.currentActivity;
        TapConfig tapConfig = new TapConfig.Builder()
                .withAppContext(activity)
                .withClientId(clientId)
                .withClientToken(clientToken)
                .withServerUrl(serverUrl)
                .withRegionType(0)
                .build();

        // 在 UI 线程初始化并等待完成
        CountDownLatch latch = new CountDownLatch(1);
        activity.runOnUiThread(() ->
                {
                    TapBootstrap.init(activity, tapConfig);
                    latch.countDown();
                }
        );
        try
        {
            // If the wait is interrupted, the error is only logged and init can return before the
            // SDK is ready.
            latch.await();
        }
        catch (Exception e)
        {
            Log.e("XiHa", "", e);
        }
    }

    /**
     * Shows no UI: it returns the object id of a user who is already signed in, or null if there
     * is none, and caches that id in tapUid.
     */
    public static String autoLogin()
    {
        Log.d("XiHa", "tap sdk auto login");
        TDSUser tdsUser = TDSUser.currentUser();
        if (tdsUser == null)
        {
            return null;
        }
        tapUid = tdsUser.getObjectId();
        return tapUid;
    }

    public static void login()
    {
        Log.d("XiHa", "tap sdk login");
        // The result comes only through the callback, which sends either the object id or the
        // error message to the Unity object.
        TDSUser.loginWithTapTap(UnityPlayer.currentActivity, new Callback<TDSUser>()
        {
            @Override
            public void onSuccess(TDSUser tdsUser)
            {
                Log.d("XiHa", "tap sdk login suc");
                tapUid = tdsUser.getObjectId();
                UnityPlayer.UnitySendMessage(objName, "LoginSuc", tapUid);
            }

            @Override
            public void onFail(TapError error)
            {
                Log.w("XiHa", "tap sdk login fail:" + error);
                UnityPlayer.UnitySendMessage(objName, "LoginFail", error.getMessage());
            }
        }, "basic_info");
    }

    public static void checkCanGame()
    {
        // Reuses the clientId stored by init, so init must run before this; the switch-account
        // option is turned off.
        Config config = new Config.Builder()
                .withClientId(clientId)
                .enableTapLogin(true).showSwitchAccount(false)
                .build();

        AntiAddictionUIKit.init(UnityPlayer.currentActivity, config, (code, extra) ->
        {
            try
            {
                Log.d("XiHa", "tap sdk AntiAddictionUIKit callback:" + code + ",ex:" + extra);
                // 将防沉迷回调码转换为 Unity 的检查结果
                if (code == 500)
                {
                    AntiAddictionUIKit.enterGame();
                    UnityPlayer.UnitySendMessage(objName, "CheckResult", "suc");
                }
                else if (code == 1030)
                {
                    UnityPlayer.UnitySendMessage(objName, "CheckResult", "ageLimit");
                }
                else if (code == 1050)
                {
                    UnityPlayer.UnitySendMessage(objName, "CheckResult", "durationLimit");
                }
                else if (code == 9002)
                {
                    UnityPlayer.UnitySendMessage(objName, "CheckResult", "userCancel");
                }
                else
                {
                    UnityPlayer.UnitySendMessage(objName, "CheckResult", "fail");
                }
            }
            catch (Throwable e)
            {
                // Errors inside the callback are logged here and are not passed back into the SDK.
                Log.e("XiHa", "tap sdk AntiAddictionUIKit callback error", e);
            }

        });
        Log.d("XiHa", "tap sdk 防沉迷初始化:" + AntiAddictionUIKit.isInitialized());
        // Starts the check for tapUid, which stays null unless autoLogin or login has succeeded;
        // the outcome arrives in the callback above.
        AntiAddictionUIKit.startup(UnityPlayer.currentActivity, tapUid);
        Log.d("XiHa", "tap sdk 检查用户防沉迷状态");
    }
    /**
     * Signs out of TapTap and ends the anti-addiction session, but tapUid keeps its last value.
     */
    public static void logOut()
    {
        TDSUser.logOut();
        AntiAddictionUIKit.exit();
    }
    /**
     * Name of the Unity object that receives every message sent from this class.
     */
    private static String objName;
    private static String tapUid;
    private static String clientId;
}
