/*
 * Stand-in for the vivo ad SDK's banner: ad services are not rebuilt. The banner is a blue
 * placeholder; a tap on it stands for its close button.
 */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = VivoAdManager.placeholder(new TextView(activity), "Banner ad", Color.rgb(21, 101, 192));
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A tap here closes the banner; in the vivo SDK a tap on the ad opens it and reports
        // onAdClick.
        adView.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            listener.onAdClosed();
        });
        VivoAdManager.load(activity, listener::onAdReady, msg -> listener.onAdFailed(new VivoAdError(-1, msg)));
    }

    public View getAdView() {
        return adView;
    }
}
