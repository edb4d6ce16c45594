/*
 * Stand-in for the ACCS channel bundled with Umeng push (com.taobao.accs): the settings of the
 * push connection, which can't be made here.
 */
package com.taobao.accs;

public class AccsClientConfig {

    public static final String DEFAULT_CONFIGTAG = "default";

    private AccsClientConfig() {
    }

    public static class Builder {

        public Builder setAppKey(String appKey) {
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            return this;
        }

        public Builder setTag(String tag) {
            return this;
        }

        public AccsClientConfig build() {
            return new AccsClientConfig();
        }
    }
}
