// Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): the reward of a watched video.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
