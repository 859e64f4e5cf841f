// Stand-in for the TapTap SDK (a sign-in service, not rebuilt here): the settings that it is started with.
// It keeps the ones that the stand-ins read and takes the others without keeping them.
package com.tds.common.entities;

import android.content.Context;

public class TapConfig {
    public String clientId;
    public String serverUrl;

    public static class Builder {
        private final TapConfig config = new TapConfig();

        public Builder withAppContext(Context context) {
            return this;
        }

        public Builder withClientId(String clientId) {
            config.clientId = clientId;
            return this;
        }

        public Builder withClientToken(String clientToken) {
            return this;
        }

        public Builder withServerUrl(String serverUrl) {
            config.serverUrl = serverUrl;
            return this;
        }

        public Builder withRegionType(int regionType) {
            return this;
        }

        public TapConfig build() {
            return config;
        }
    }
}
