// Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): the base of a custom
// network's configuration, which it loads by class name.
package com.bytedance.msdk.api.v2.ad.custom.init;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;

import java.util.Map;

public abstract class GMCustomAdapterConfiguration {
    public abstract void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> map);

    public abstract String getAdapterSdkVersion();

    public abstract String getNetworkSdkVersion();
}
