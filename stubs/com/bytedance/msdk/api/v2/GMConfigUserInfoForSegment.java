// Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): the user data that traffic
// segments match on; the app gives none.
package com.bytedance.msdk.api.v2;

public class GMConfigUserInfoForSegment {
}
