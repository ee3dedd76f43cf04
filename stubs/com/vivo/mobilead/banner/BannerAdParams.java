/*
 * Stand-in for the vivo ad SDK's banner parameters: ad services are not rebuilt.
 */
package com.vivo.mobilead.banner;

public class BannerAdParams {
    public static class Builder {
        /**
         * The position id is ignored here; the vivo SDK requests the ad for that slot.
         */
        public Builder(String positionId) {}

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
