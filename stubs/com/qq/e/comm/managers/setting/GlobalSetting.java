// Stand-in for the GDT ad SDK (an ad service, not rebuilt here): its global settings.
package com.qq.e.comm.managers.setting;

import android.util.Log;

public class GlobalSetting {
    public static void setChannel(int channel) {
        Log.i("GDT", "channel=" + channel);
    }
}
