// Stand-in for the TapTap SDK (a sign-in service, not rebuilt here): the anti-addiction settings. It
// keeps the client id, which the stand-in logs, and takes the login options without keeping them.
package com.tapsdk.antiaddiction;

public class Config {
    public String clientId;

    public static class Builder {
        private final Config config = new Config();

        public Builder withClientId(String clientId) {
            config.clientId = clientId;
            return this;
        }

        public Builder enableTapLogin(boolean enable) {
            return this;
        }

        public Builder showSwitchAccount(boolean show) {
            return this;
        }

        public Config build() {
            return config;
        }
    }
}
