/*
 * Reports whether an app with the given package name is installed by asking the package manager
 * for its info, and treats NameNotFoundException as not installed.
 */
package com.renrofen.textstyle.settings;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageChecker {
    public static boolean isInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getApplicationInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
