// Stand-in for the Dynatrace session replay configuration, which is not served: only the members this app calls.
package com.dynatrace.android.api;

import com.dynatrace.android.api.privacy.MaskingConfiguration;

public final class Configuration {

    private final MaskingConfiguration maskingConfiguration;

    private Configuration(MaskingConfiguration maskingConfiguration) {
        this.maskingConfiguration = maskingConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MaskingConfiguration maskingConfiguration;

        private Builder() {
        }

        public Builder withMaskingConfiguration(MaskingConfiguration configuration) {
            maskingConfiguration = configuration;
            return this;
        }

        public Configuration build() {
            return new Configuration(maskingConfiguration);
        }
    }
}
