/*
 * A Unity player activity that adds one thing: it routes the result of the storage permission
 * request made with Share_Permission_Code to Tools.grantSuc. Results for other request codes are
 * ignored.
 */
package com.telteria;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import java.util.Arrays;

public class XiHaMainActivity extends UnityPlayerActivity {

    /**
     * Request code that Tools.trySaveImage uses; onRequestPermissionsResult matches results
     * against it.
     */
    public static final int Share_Permission_Code=1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("<XiHa>", String.format("收到权限回调,code:%d,permissions:%s,grantResults:%s",requestCode, Arrays.toString(permissions),Arrays.toString(grantResults)));
        if (requestCode==Share_Permission_Code){
            // Forwards grantResults[1], the write permission that trySaveImage checks. An
            // interrupted request comes back with empty arrays and counts as denied.
            if (permissions.length==2) {
                Tools.grantSuc(grantResults[1]);
            } else {
                Tools.grantSuc(PackageManager.PERMISSION_DENIED);
            }
        }
    }
}
