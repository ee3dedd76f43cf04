/*
 * Stand-in for the Cocos engine's script bridge: there is no script engine here, so the script
 * that Java hands to the game is written to the log under this class's name.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        // The engine runs value as script instead of logging it.
        Log.i(TAG, value);
    }
}
