/*
 * Mediation reward-video adapter that keeps one RewardVideoAD. load reuses it while it is still
 * valid and unshown; otherwise it creates a new ad for the slot id from the service config, with a
 * TxRewardADListener that calls back onLoadSuc and the inherited call methods. showAd, isReady and
 * receiveBidResult all act on that same ad.
 */
package com.telteria.ad.adapter.tx;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;

public class TxRewardAdapter extends GMCustomRewardAdapter {
    /**
     * Null until the first load; replaced whenever load finds it invalid or already shown.
     */
    private RewardVideoAD nowAd;

    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        if (checkAdValid()){
            onLoadSuc();
        }else {
            nowAd = new RewardVideoAD(context, gmCustomServiceConfig.getADNNetworkSlotId(), new TxRewardADListener(this));
            nowAd.loadAD();
        }
    }

    public void onLoadSuc(){
        Log.d("<NE AD>", "腾讯广告加载成功，ecpm:"+nowAd.getECPM());
        // When getBiddingType() returns 1, the ad's eCPM is passed with the success; otherwise a
        // plain success is reported.
        if (getBiddingType() == 1) {
            callLoadSuccess(nowAd.getECPM());
        } else {
            callLoadSuccess();
        }
    }

    @Override
    public void showAd(Activity activity) {
        Log.d("<NE AD>", "展示腾讯广告");
        nowAd.showAD(activity);
    }

    @Override
    public boolean isReady() {
        return checkAdValid();
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win,winPrice,loseReason,extra);
        if (win){
            // The price is cast to int, so 123.9 becomes 123; a loss also sends the fixed values 1
            // and "2".
            nowAd.sendWinNotification((int) winPrice);
        }else {
            nowAd.sendLossNotification((int) winPrice,1,"2");
        }
    }

    /**
     * An ad counts as ready only if it exists, the SDK reports it valid and it has not been shown
     * yet.
     */
    private boolean checkAdValid(){
        return nowAd!=null&&nowAd.isValid()&&!nowAd.hasShown();
    }
}
