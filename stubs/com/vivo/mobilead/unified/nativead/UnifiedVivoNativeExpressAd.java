/*
 * Stand-in for the vivo ad SDK's native express ad: ad services are not rebuilt. A tap on its
 * view stands for the ad's close button.
 */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load(activity, () -> {
            VivoNativeExpressView view = VivoAdManager.placeholder(new VivoNativeExpressView(activity), "Native ad", Color.rgb(46, 125, 50));
            // A tap reports onAdClose here; in the vivo SDK a tap on the ad reports onAdClick.
            view.setOnClickListener(v -> listener.onAdClose(view));
            listener.onAdReady(view);
        }, msg -> listener.onAdFailed(new VivoAdError(-1, msg)));
    }
}
