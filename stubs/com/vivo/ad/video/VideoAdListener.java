/*
 * Stand-in for the vivo ad SDK's rewarded-video listener: ad services are not rebuilt.
 */
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String errmsg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoCloseAfterComplete();

    void onVideoError(String errmsg);

    void onVideoClose(int position);

    void onFrequency();

    void onRequestLimit();

    void onRewardVerify();

    void onVideoCached();

    void onNetError(String errmsg);
}
