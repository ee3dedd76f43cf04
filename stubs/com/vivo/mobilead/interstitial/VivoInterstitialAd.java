/*
 * Stand-in for the vivo ad SDK's older interstitial: ad services are not rebuilt. It shows a
 * purple placeholder in a dialog.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Activity activity;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        VivoAdManager.load(activity, listener::onAdReady, msg -> listener.onAdFailed(new VivoAdError(-1, msg)));
    }

    public void showAd() {
        VivoAdManager.showDialog(activity, "Interstitial ad", Color.rgb(106, 27, 154), listener::onAdClosed);
        listener.onAdShow();
    }
}
