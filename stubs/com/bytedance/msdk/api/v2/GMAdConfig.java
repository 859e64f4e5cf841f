// Stand-in for the ad-mediation SDK (an ad service, not rebuilt here): the settings that the app
// initializes it with.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    String appId;
    String appName;
    GMConfigUserInfoForSegment userInfo;

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
            config.userInfo = userInfo;
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
