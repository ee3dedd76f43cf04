/*
 * Stand-in for the vivo ad SDK's unified interstitial, image or video: ad services are not
 * rebuilt. It shows a purple placeholder in a dialog and plays no media.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        // The listener is only kept and never called; the vivo SDK reports video caching, play and
        // completion to it.
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(false);
    }

    public void loadVideoAd() {
        load(true);
    }

    public void showAd() {
        showVideoAd(activity);
    }

    public void showVideoAd(Activity activity) {
        VivoAdManager.showDialog(activity, "Interstitial ad", Color.rgb(106, 27, 154), listener::onAdClose);
        listener.onAdShow();
    }

    private void load(boolean isVideo) {
        VivoAdManager.load(activity, () -> listener.onAdReady(isVideo), msg -> listener.onAdFailed(new VivoAdError(-1, msg)));
    }
}
