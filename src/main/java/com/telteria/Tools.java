/*
 * Bridges Unity calls to Android: it starts the mediation ad SDK, saves an image sent as bytes
 * into the device's DCIM folder, and opens this app's settings page. trySaveImage stores the Unity
 * callback object, the bytes and the file name in static fields, then either saves at once or asks
 * for storage permission. XiHaMainActivity passes the permission result to grantSuc, which saves
 * from those same fields. saveImage reports "suc" or "fail" to the stored object's SaveImageResult
 * method.
 */
package com.telteria;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Tools {
    /**
     * Builds the config from appId and appName with an empty segment user info, then initializes
     * the SDK with the Activity that Unity currently exposes.
     */
    public static void initAd(String appId,String appName){
        Log.d("<XiHa>", "初始化广告信息:appId"+appId);
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setConfigUserInfoForSegment(new GMConfigUserInfoForSegment())
                .build();
        GMMediationAdSdk.initialize(UnityPlayer.currentActivity, config);
    }

    public static void trySaveImage(String callBackObjName,byte[] waitSaveImage,String waitSaveImgName) {
        Log.d("<XiHa>", "开始保存图片");
        String[] permissions=new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Activity activity= UnityPlayer.currentActivity;
        // Only the write permission is checked, though both are requested; the activity later
        // forwards only the write result.
        int check=ContextCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The fields are set before branching so the later permission callback can find them; a
        // second call before that callback replaces the pending image.
        Tools.callBackObjName=callBackObjName;
        Tools.waitSaveImage=waitSaveImage;
        Tools.waitSaveImgName=waitSaveImgName;
        if (check != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(activity, permissions,XiHaMainActivity.Share_Permission_Code);
        }else {
            saveImage();
        }
    }

    /**
     * Pending save state shared by trySaveImage, grantSuc and saveImage; it is cleared only after
     * a successful save, so after a failure or a denial it stays set.
     */
    private static String callBackObjName;
    private static byte[] waitSaveImage;
    private static String waitSaveImgName;

    /**
     * Receives the write permission's grant result forwarded by XiHaMainActivity. If permission is
     * granted but nothing is pending, it returns without sending a callback.
     */
    public static void grantSuc(int result) {
        if (result== PackageManager.PERMISSION_GRANTED){
            Log.d("<XiHA>", "用户允许授权");
            if (waitSaveImage==null||waitSaveImgName==null){
                return;
            }
            saveImage();
        }else {
            Log.d("<XiHA>", "用户不允许授权");
            // A denial sends "not arrow" to the stored object and leaves the pending fields
            // unchanged.
            UnityPlayer.UnitySendMessage(callBackObjName,"SaveImageResult","not arrow");
        }
    }

    private static void saveImage() {
        String path;
        // On Xiaomi the file goes to DCIM/Camera, created with mkdir, which makes only the last
        // folder; elsewhere it goes straight into DCIM. For the name "a.jpg" that gives
        // <external>/DCIM/Camera/a.jpg or <external>/DCIM/a.jpg.
        if (Build.BRAND.equals("Xiaomi")){
            path=Environment.getExternalStorageDirectory().getPath()+ "/DCIM/Camera/"+ waitSaveImgName;
            File dir=new File(Environment.getExternalStorageDirectory().getPath()+ "/DCIM/Camera/");
            if (!dir.exists()){
                dir.mkdir();
            }
        }else {
            Log.d("<XiHa>", "非小米收集保存图片");
            path=Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + waitSaveImgName;
        }

        File file=new File(path);
        // A file with the same name is deleted first, so the new image replaces it.
        if (file.exists()){
            file.delete();
        }
        Bitmap bitmap= BitmapFactory.decodeByteArray(waitSaveImage, 0, waitSaveImage.length);
        try (FileOutputStream fos=new FileOutputStream(file)) {
            // The image is re-encoded as JPEG at quality 90, whatever format the bytes were in or
            // extension the name has.
            boolean suc=bitmap.compress(Bitmap.CompressFormat.JPEG,90,fos);
            if (suc){
                fos.flush();
                fos.close();

                // Registers the written file with the media store under the image name; the
                // returned value is not used.
                MediaStore.Images.Media.insertImage(UnityPlayer.currentActivity.getContentResolver(), file.getAbsolutePath(), waitSaveImgName, null);

                // The reply is sent before the fields are cleared, because it needs
                // callBackObjName.
                UnityPlayer.UnitySendMessage(callBackObjName,"SaveImageResult","suc");
                waitSaveImgName =null; waitSaveImage =null;callBackObjName=null;
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("<XiHa>", "保存图片失败",e);
        }
        // Reached when compress returns false or an IOException is thrown; the pending fields stay
        // set.
        UnityPlayer.UnitySendMessage(callBackObjName,"SaveImageResult","fail");
    }

    public static void gotoSetting() {
        Intent localIntent = new Intent();
        // NEW_TASK lets the settings screen start as its own task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity context= UnityPlayer.currentActivity;
        // From GINGERBREAD on, the details screen is opened with a package: URI; on FROYO and
        // older, the settings component is named directly and the package is passed as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(localIntent);
    }
}
