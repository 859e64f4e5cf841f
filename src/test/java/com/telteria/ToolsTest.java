/*
 * Checks the helpers that Unity's scripts call, each against a freshly launched main activity: ad
 * initialization, saving an image into the shared DCIM folder with its storage-permission flow,
 * and opening the app's settings page. Results are read from Robolectric's shadows (files,
 * content-resolver inserts, permission requests, started intents) and from the messages logged
 * under "Unity" that the game receives. Most assertions compare whole log lists, so an extra,
 * missing or reordered message fails a test.
 */
package com.telteria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * NATIVE graphics mode lets Bitmap.compress produce real encoded bytes, so png() yields an actual
 * PNG and the saved file's header can be checked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {
    /**
     * Order matters here: the permission request is compared with assertArrayEquals, and the
     * two-entry result arrays below follow this order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private XiHaMainActivity activity;
    private File dcim;

    @Before
    public void launch() {
        // The activity is started through the package's launch intent, as the launcher would start
        // it.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telteria.bianxing");
        activity = Robolectric.buildActivity(XiHaMainActivity.class, launcher).setup().get();
        // Tests call mkdirs only when they need the folder; the failed-save test depends on DCIM
        // not existing at first.
        dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
    }

    @Test
    public void launcherActivityBecomesUnityCurrentActivity() {
        assertSame(activity, UnityPlayer.currentActivity);
    }

    @Test
    public void initAdHandsAppIdAndNameToMediationSdk() {
        Tools.initAd("5001121", "bianxing");
        // "segment=true" shows that a non-null user-info object reached the mediation SDK, even
        // though that object carries no data.
        assertEquals(List.of("initialize appId=5001121 appName=bianxing segment=true"), Logs.of("GMMediation"));
    }

    @Test
    public void grantedSaveReplacesJpegInDcimAndRegistersIt() throws Exception {
        // With both permissions already granted, the save runs directly and no request dialog is
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        dcim.mkdirs();
        // A file with the same name but non-image content; after the save its first bytes must be
        // a JPEG marker, so the PNG input was re-encoded and the old content replaced.
        File old = new File(dcim, "shot.png");
        try (FileOutputStream out = new FileOutputStream(old)) {
            out.write("old".getBytes());
        }
        Tools.trySaveImage("ShareObj", png(), "shot.png");
        assertJpeg(old);
        assertEquals(List.of("ShareObj.SaveImageResult: suc"), Logs.of("Unity"));
        // The first insert must target the external images collection, which is what registers the
        // saved picture with the media store.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void xiaomiSavesIntoCreatedCameraFolder() throws Exception {
        // For this brand the picture goes into DCIM/Camera, a folder the test never creates, so
        // the save has to create it.
        ShadowBuild.setBrand("Xiaomi");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        dcim.mkdirs();
        Tools.trySaveImage("ShareObj", png(), "mi.jpg");
        assertJpeg(new File(dcim, "Camera/mi.jpg"));
    }

    @Test
    public void permissionIsRequestedThenDeniedThenGranted() throws Exception {
        dcim.mkdirs();
        // No permission has been granted, so this call must open a permission request instead of
        // writing the file.
        Tools.trySaveImage("ShareObj", png(), "asked.jpg");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(XiHaMainActivity.Share_Permission_Code, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        int denied = PackageManager.PERMISSION_DENIED;
        // Three answers that do not grant both permissions: both denied, empty arrays (an
        // interrupted request) and only the first granted; each is reported as "not arrow" and no
        // file is written.
        activity.onRequestPermissionsResult(1001, STORAGE, new int[]{denied, denied});
        activity.onRequestPermissionsResult(1001, new String[0], new int[0]);
        activity.onRequestPermissionsResult(1001, STORAGE, new int[]{0, denied});
        assertEquals(List.of("ShareObj.SaveImageResult: not arrow", "ShareObj.SaveImageResult: not arrow",
                "ShareObj.SaveImageResult: not arrow"), Logs.of("Unity"));
        assertTrue(!new File(dcim, "asked.jpg").exists());

        // Only with both results 0 (PERMISSION_GRANTED) is the pending image written, and its
        // "suc" becomes the fourth Unity message.
        activity.onRequestPermissionsResult(1001, STORAGE, new int[]{0, 0});
        assertJpeg(new File(dcim, "asked.jpg"));
        assertEquals("ShareObj.SaveImageResult: suc", Logs.of("Unity").get(3));
    }

    @Test
    public void failedSaveKeepsPendingImageAndGrantWithNothingPendingSendsNothing() throws Exception {
        // Permission is granted but DCIM has not been created yet, so this save reports "fail".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Tools.trySaveImage("ShareObj", png(), "later.jpg");
        assertEquals(List.of("ShareObj.SaveImageResult: fail"), Logs.of("Unity"));

        dcim.mkdirs();
        // The first grant writes the image kept from the failed attempt; the second finds nothing
        // pending, which is why the log still holds exactly two messages.
        Tools.grantSuc(PackageManager.PERMISSION_GRANTED);
        assertJpeg(new File(dcim, "later.jpg"));
        Tools.grantSuc(PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList("ShareObj.SaveImageResult: fail", "ShareObj.SaveImageResult: suc"), Logs.of("Unity"));
    }

    @Test
    public void gotoSettingOpensThisAppsDetails() {
        Tools.gotoSetting();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
        // The data URI names the app's own package, so the details screen opened is this app's.
        assertEquals("package:com.telteria.bianxing", started.getDataString());
    }

    /**
     * An 8x8 solid red bitmap encoded as PNG; because the input is PNG, a JPEG header in the
     * output file proves the save converted it.
     */
    static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Only the first two bytes are read: 0xFF 0xD8 is the JPEG start-of-image marker, which a PNG
     * file (starting 0x89 0x50) never has.
     */
    private static void assertJpeg(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] head = new byte[2];
            assertEquals(2, in.read(head));
            assertTrue("not a JPEG: " + file, head[0] == (byte) 0xFF && head[1] == (byte) 0xD8);
        }
    }
}
