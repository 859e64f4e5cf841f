/*
 * Runs the whole host flow in one test and prints each step instead of asserting, so its output
 * reads as a trace and it fails only if a step throws. The steps depend on their order: the
 * activity must be launched before any Tools call, initializeADN must come before load because a
 * GDT load fails until the SDK holds an app id, login must come before checkCanGame, and
 * EpicManager.init must come before the hooked call. Static state in the ad and sign-in SDK
 * classes carries over from one step to the next.
 */
package com.telteria;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.telteria.epic.EpicManager;
import com.telteria.platform.TapTapSdk;
import com.unity3d.player.UnityPlayer;

import de.robv.android.xposed.DexposedBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.HashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): plays the hosts' part on the real classes. Android launches the app, Unity's
 * scripts make their calls, the mediation SDK drives the GDT adapter that it loads by class name,
 * the user answers the permission dialog and the ART runtime enters the hooked method. The log,
 * "Unity" lines being what the game receives, goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnityHostExample {
    @Test
    public void run() throws Throwable {
        // With the log streamed to stdout, every tagged line, the "Unity" messages included,
        // appears between the println lines in the order the steps ran.
        ShadowLog.stream = System.out;
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telteria.bianxing");
        Activity activity = Robolectric.buildActivity(XiHaMainActivity.class, launcher).setup().get();
        System.out.println("started " + launcher.getComponent().getClassName() + ", current: " + UnityPlayer.currentActivity);

        Tools.initAd("5001121", "bianxing");
        // Both adapter classes are created by name, the way mediation finds a custom network, so
        // renaming or moving one makes this line throw ClassNotFoundException.
        GMCustomAdapterConfiguration network = (GMCustomAdapterConfiguration) Class
                .forName("com.telteria.ad.adapter.tx.TxAdapterConfig").getDeclaredConstructor().newInstance();
        // Starts GDT with app id 1200000001; without it the load below would report error 2001
        // instead of succeeding.
        network.initializeADN(activity, new GMCustomInitConfig("1200000001"), new HashMap<>());
        System.out.println("adapter " + network.getAdapterSdkVersion() + ", network SDK " + network.getNetworkSdkVersion());
        GMCustomRewardAdapter reward = (GMCustomRewardAdapter) Class
                .forName("com.telteria.ad.adapter.tx.TxRewardAdapter").getDeclaredConstructor().newInstance();
        // Under bidding type 1 the load reports the network's eCPM, so the log shows "loadSuccess
        // price=300.0".
        reward.setBiddingType(1);
        reward.load(activity, new GMAdSlotRewardVideo(), new GMCustomServiceConfig("8000000001"));
        // isReady is true after the load and false once showAd has played the whole video.
        System.out.println("ready: " + reward.isReady());
        reward.showAd(activity);
        System.out.println("ready after show: " + reward.isReady());
        // A win at 320.5 reaches GDT as the whole number 320, the same truncation that turns 320.9
        // into 320 in the adapter test.
        reward.receiveBidResult(true, 320.5, 0, null);

        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With no permission granted, this attempt opens a request dialog, and the denied answer
        // sends "not arrow" to the game.
        Tools.trySaveImage("ShareObj", ToolsTest.png(), "shot.jpg");
        answerPermissionDialog(activity, storage, PackageManager.PERMISSION_DENIED);
        Tools.trySaveImage("ShareObj", ToolsTest.png(), "shot.jpg");
        // The permissions are granted in the package manager before the dialog is answered, so
        // that the retried save can really write the file once the grant arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        answerPermissionDialog(activity, storage, PackageManager.PERMISSION_GRANTED);
        File saved = new File(dcim, "shot.jpg");
        System.out.println("saved " + saved + " (" + saved.length() + " bytes), in MediaStore: "
                + shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        Tools.gotoSetting();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        System.out.println("settings: " + settings.getAction() + " " + settings.getDataString());

        // After init, handleHookedMethod plays the runtime entering the hooked
        // Settings.Secure.getString: the hook logs the call under "XiHa" and the stored value
        // a1b2c3d4 is printed.
        EpicManager.init();
        ContentResolver resolver = activity.getContentResolver();
        Settings.Secure.putString(resolver, "android_id", "a1b2c3d4");
        System.out.println("android_id: " + DexposedBridge.handleHookedMethod(
                Settings.Secure.class.getMethod("getString", ContentResolver.class, String.class), null, resolver, "android_id"));

        // autoLogin prints null before login and the player's uid after it; with no
        // antiaddiction.code property set, checkCanGame reports "suc".
        TapTapSdk.init("TapObj", "client-1", "token-1", "https://tds.test");
        System.out.println("autoLogin: " + TapTapSdk.autoLogin());
        TapTapSdk.login();
        System.out.println("autoLogin: " + TapTapSdk.autoLogin());
        TapTapSdk.checkCanGame();
        TapTapSdk.logOut();
    }

    /** The user answers the system's permission dialog, whose result Android hands to the activity. */
    private static void answerPermissionDialog(Activity activity, String[] permissions, int result) {
        // Robolectric records the permission request as an activity started for result; feeding
        // that intent back with names and per-permission results reaches the activity's
        // onRequestPermissionsResult, here with one result for each of the two storage
        // permissions.
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result, result}));
    }
}
