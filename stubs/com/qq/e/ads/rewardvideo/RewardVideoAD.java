// Stand-in for the GDT ad SDK (an ad service, not rebuilt here): one reward video of a slot. With no
// ad network here, a load succeeds once the SDK is started and the slot id is given, at the price
// that this stand-in's network offers; showing plays the whole video at once.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {
    private static final int OFFERED_ECPM = 300;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        Log.i("GDT", "loadAD posId=" + posId);
        if (!GDTAdSdk.isInitialized()) {
            listener.onError(new AdError(2001, "GDTAdSdk.init has not run"));
        } else if (TextUtils.isEmpty(posId)) {
            listener.onError(new AdError(4001, "no slot id"));
        } else {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        }
    }

    public void showAD(Activity activity) {
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        listener.onReward(new HashMap<>());
        listener.onVideoComplete();
        listener.onADClose();
    }

    public boolean isValid() {
        return loaded;
    }

    public boolean hasShown() {
        return shown;
    }

    public int getECPM() {
        return loaded ? OFFERED_ECPM : -1;
    }

    public void sendWinNotification(int price) {
        Log.i("GDT", "win notification price=" + price);
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
        Log.i("GDT", "loss notification price=" + price + " reason=" + reason + " winner=" + winnerId);
    }
}
