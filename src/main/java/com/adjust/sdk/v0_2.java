/*
 * Static wrappers over Android package-manager and back-navigation calls that take typed flag
 * objects. g, h and i each build one flag type with no bits set. B and e fetch package info for
 * two fixed package names, and j resolves a content provider by a fixed authority.
 */
package com.adjust.sdk;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class v0_2 {

    public static PackageInfo B(PackageManager packageManager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed, so the caller must
        // handle that case.
        return packageManager.getPackageInfo("com.android.vending", flags);
    }

    public static PackageInfo e(PackageManager packageManager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("android", flags);
    }

    public static PackageManager.ComponentInfoFlags g() {
        return PackageManager.ComponentInfoFlags.of(0);
    }

    public static PackageManager.PackageInfoFlags h() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ResolveInfoFlags i() {
        return PackageManager.ResolveInfoFlags.of(0);
    }

    public static ProviderInfo j(PackageManager packageManager, PackageManager.ComponentInfoFlags flags) {
        // Returns null when no installed provider has that authority.
        return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", flags);
    }

    public static void x(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // The callback is registered at default priority, below any callbacks registered at
        // overlay priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static void y(OnBackInvokedDispatcher dispatcher, com.facebook.ads.b_2 adCallback) {
       // The ad object itself is registered, so its type must implement OnBackInvokedCallback.
       dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, adCallback);
    }
}
