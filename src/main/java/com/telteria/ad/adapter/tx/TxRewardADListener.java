/*
 * Turns the reward-video callbacks of the qq ads SDK into calls on a TxRewardAdapter, so the
 * mediation layer learns of loading, caching, showing, clicks, completion, rewards and closing.
 * Each event maps to one adapter call, except onADExpose, which does nothing, and onError, which
 * makes two calls.
 */
package com.telteria.ad.adapter.tx;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class TxRewardADListener implements RewardVideoADListener {
    /**
     * Receives every forwarded event; it is set in the constructor.
     */
    public TxRewardAdapter adapter;

    public TxRewardADListener(TxRewardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADLoad() {
        adapter.onLoadSuc();
    }

    @Override
    public void onVideoCached() {
        adapter.callAdVideoCache();
    }

    @Override
    public void onADShow() {
        adapter.callRewardedAdShow();
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // The reward is always reported as verified, with amount 0 and no name or custom data; the
        // SDK's map is not passed on.
        adapter.callRewardVerify(new RewardItem() {
            @Override
            public boolean rewardVerify() {
                return true;
            }

            @Override
            public float getAmount() {
                return 0;
            }

            @Override
            public String getRewardName() {
                return null;
            }

            @Override
            public Map<String, Object> getCustomData() {
                return null;
            }
        });
    }

    @Override
    public void onADClick() {
        adapter.callRewardClick();
    }

    @Override
    public void onVideoComplete() {
        adapter.callRewardVideoComplete();
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onADClose() {
        adapter.callRewardedAdClosed();
    }

    @Override
    public void onError(AdError adError) {
        // The SDK's error code and message are copied; both a load failure and a video error are
        // reported for the same error.
        adapter.callLoadFail(new GMCustomAdError(adError.getErrorCode(),adError.getErrorMsg()));
        adapter.callRewardVideoError();
    }
}
