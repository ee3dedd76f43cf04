/*
 * Stand-in for the vivo ad SDK's rewarded-video parameters: ad services are not rebuilt.
 */
package com.vivo.mobilead.video;

public class VideoAdParams {
    public static class Builder {
        /**
         * The position id is ignored; the vivo SDK requests that slot.
         */
        public Builder(String positionId) {}

        public VideoAdParams build() {
            return new VideoAdParams();
        }
    }
}
