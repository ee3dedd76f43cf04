/*
 * Provides one shared helper that the game activity calls at setup and through its lifecycle. Only
 * init does work: it starts the vivo ad SDK with the application context and the fixed media id,
 * and it has to run before any ad loads.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Hands the game screen's SDK setup and lifecycle on to the SDKs. Setup initialises the vivo ad
 * SDK; no SDK in this app takes the lifecycle events, so those methods are left empty.
 */
public class SDKWrapper {
    /**
     * Sent as the media id on each init; in this project VivoAdManager.load fails every ad with
     * "ad SDK not initialised" until some id has been stored.
     */
    private static final String MEDIA_ID = "YOUR_MEDIA_ID";
    /**
     * Created eagerly when the class loads, so every caller gets the same instance and shares the
     * fields below.
     */
    private static final SDKWrapper instance = new SDKWrapper();
    private GLSurfaceView mGLSurfaceView;
    private Context mContext;

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The ad SDK's init takes an Application, so the application context is cast to it,
        // whatever kind of context the caller passed.
        VivoAdManager.getInstance().init((Application) context.getApplicationContext(), MEDIA_ID);
    }

    public void setGLSurfaceView(GLSurfaceView view, Context context) {
        // Only stores the view and context on the shared instance; a later call replaces both.
        mGLSurfaceView = view;
        mContext = context;
    }

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onNewIntent(Intent intent) {}

    public void onRestart() {}

    public void onStop() {}

    public void onBackPressed() {}

    public void onConfigurationChanged(Configuration newConfig) {}

    public void onRestoreInstanceState(Bundle savedInstanceState) {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onStart() {}
}
