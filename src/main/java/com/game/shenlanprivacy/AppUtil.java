/*
 * Reads the version code of this app's own installed package, choosing the long or the int form by
 * the device's Android release.
 */
package com.game.shenlanprivacy;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 应用信息
 */
public class AppUtil {

    /**
     * The version code of the installed app, or 0 when the package manager does not know it.
     */
    public static long getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode needs API 28 (P); older releases only have the int versionCode
            // field, which widens to long, so callers always get a long.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
