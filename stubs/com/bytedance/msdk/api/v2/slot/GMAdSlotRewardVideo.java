// Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): a reward-video request; the
// adapter reads nothing from it.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
}
