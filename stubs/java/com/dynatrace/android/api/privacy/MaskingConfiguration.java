// Stand-in for the Dynatrace session replay masking settings, which are not served: only the members this app calls.
package com.dynatrace.android.api.privacy;

public abstract class MaskingConfiguration {

    public static final class Custom extends MaskingConfiguration {
        private boolean viewsMasked = true;

        public Custom removeAllMaskedViews() {
            viewsMasked = false;
            return this;
        }
    }
}
