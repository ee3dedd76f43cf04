/*
 * Stand-in for the vivo ad SDK's manager: ad services are not rebuilt. It records setup and holds
 * what every stand-in ad shares: the load rule, the placeholder look and the ad dialog.
 */
package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import java.util.function.Consumer;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private String mediaId;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String mediaId) {
        // Only the media id is kept, as the flag load checks; the application is ignored, while
        // the vivo SDK sets itself up with it.
        this.mediaId = mediaId;
    }

    /**
     * Later on the main thread: runs ready when an ad can be had, else hands failed the reason,
     * which is a load before setup or a device without an active network.
     */
    public static void load(Context context, Runnable ready, Consumer<String> failed) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        String reason = instance.mediaId == null ? "ad SDK not initialised"
                : manager.getActiveNetworkInfo() == null ? "no network" : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reason == null) {
                ready.run();
            } else {
                failed.accept(reason);
            }
        });
    }

    /** Makes view the placeholder of one ad kind: a solid block in its colour with a word on it. */
    public static <T extends TextView> T placeholder(T view, String word, int color) {
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setMinHeight(100);
        view.setMinWidth(100);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /** Shows the ad's placeholder in a dialog that a tap on it dismisses; onClose runs then. */
    public static void showDialog(Activity activity, String word, int color, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView view = placeholder(new TextView(activity), word, color);
        view.setMinHeight(300);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
