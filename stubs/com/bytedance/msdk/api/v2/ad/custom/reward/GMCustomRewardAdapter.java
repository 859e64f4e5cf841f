// Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): the base of a custom network's
// reward-video adapter. Each call* method reports one event to the mediation layer, logged under
// the tag "GMAdapter"; the mediation SDK sets the bidding type from its slot settings.
package com.bytedance.msdk.api.v2.ad.custom.reward;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Map;

public abstract class GMCustomRewardAdapter {
    private int biddingType;

    public abstract void load(Context context, GMAdSlotRewardVideo slot, GMCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public abstract boolean isReady();

    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        report("bidResult win=" + win + " price=" + winPrice);
    }

    public int getBiddingType() {
        return biddingType;
    }

    public void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public void callLoadSuccess() {
        report("loadSuccess");
    }

    public void callLoadSuccess(double price) {
        report("loadSuccess price=" + price);
    }

    public void callLoadFail(GMCustomAdError error) {
        report("loadFail " + error);
    }

    public void callAdVideoCache() {
        report("videoCache");
    }

    public void callRewardedAdShow() {
        report("show");
    }

    public void callRewardVerify(RewardItem item) {
        report("rewardVerify verified=" + item.rewardVerify());
    }

    public void callRewardClick() {
        report("click");
    }

    public void callRewardVideoComplete() {
        report("videoComplete");
    }

    public void callRewardedAdClosed() {
        report("closed");
    }

    public void callRewardVideoError() {
        report("videoError");
    }

    private void report(String event) {
        Log.i("GMAdapter", event);
    }
}
