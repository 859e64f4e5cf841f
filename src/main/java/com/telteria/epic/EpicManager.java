/*
 * Hooks Settings.Secure.getString(ContentResolver, String) once, so each call is logged with its
 * stack trace.
 */
package com.telteria.epic;

import android.util.Log;

public class EpicManager
{

    public static void init()
    {
        Log.d("XiHa", "EpicManager 初始化");
        new HookMethodNode("android.provider.Settings$Secure", "getString", new String[]{"android.content.ContentResolver", "java.lang.String"}) .addHook();
    }
}
