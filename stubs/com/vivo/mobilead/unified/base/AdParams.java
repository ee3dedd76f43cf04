/*
 * Stand-in for the vivo ad SDK's ad parameters: ad services are not rebuilt, so the stand-in ads
 * read none of them.
 */
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    public static class Builder {
        /**
         * The position id is ignored here; the vivo SDK requests the ad for that slot.
         */
        public Builder(String positionId) {}

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
