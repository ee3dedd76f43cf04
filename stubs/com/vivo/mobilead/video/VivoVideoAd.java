/*
 * Stand-in for the vivo ad SDK's rewarded video: ad services are not rebuilt. The video is a red
 * placeholder in a dialog that counts as played to the end once shown.
 */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoVideoAd {
    private final Activity activity;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load(activity, listener::onAdLoad, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        VivoAdManager.showDialog(activity, "Video ad", Color.rgb(183, 28, 28), listener::onVideoCloseAfterComplete);
        listener.onVideoStart();
        // Start and completion are reported together at once; the vivo SDK reports them as
        // playback begins and ends.
        listener.onVideoCompletion();
    }
}
