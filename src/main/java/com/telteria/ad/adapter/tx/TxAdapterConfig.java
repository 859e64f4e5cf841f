/*
 * Starts the GDTAdSdk with the app id from the mediation config when the mediation layer
 * initializes this network, then sets its channel to 5 and logs the id. The map argument is
 * unused. Both version getters return fixed strings.
 */
package com.telteria.ad.adapter.tx;

import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;

public class TxAdapterConfig extends GMCustomAdapterConfiguration {

    @Override
    public void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> map) {
        GDTAdSdk.init(context,config.getAppId());
        GlobalSetting.setChannel(5);
        Log.d("<NE Ad>", "腾讯广告初始化，appId:"+config.getAppId());
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.0";
    }

    @Override
    public String getNetworkSdkVersion() {
        return "4.440.1310";
    }
}
