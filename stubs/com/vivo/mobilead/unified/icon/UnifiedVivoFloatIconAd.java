/*
 * Stand-in for the vivo ad SDK's float icon: ad services are not rebuilt. The icon is a small
 * orange placeholder at the right edge of the activity's window.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final Activity activity;
    private final UnifiedVivoFloatIconAdListener listener;
    private TextView icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load(activity, listener::onAdReady, msg -> listener.onAdFailed(new VivoAdError(-1, msg)));
    }

    public void showAd(Activity activity) {
        icon = VivoAdManager.placeholder(new TextView(activity), "Icon", Color.rgb(230, 81, 0));
        activity.addContentView(icon, new FrameLayout.LayoutParams(100, 100, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onAdShow();
    }

    public void destroy() {
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
    }
}
