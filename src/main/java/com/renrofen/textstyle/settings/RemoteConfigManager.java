package com.renrofen.textstyle.settings;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import c.a.a.a.f.d_2;
import c.a.a.a.f.i;
import c.c.a.e_2;
import c.c.a.u;

import com.google.firebase.remoteconfig.j;
import com.google.firebase.remoteconfig.p;

import vn.nickname.creator.free.R;

/**
 * Reads the remote ad settings once per process. Only the context from the first getInstance call
 * is kept; later contexts are ignored.
 */
public class RemoteConfigManager {
    private static final String TAG = "c";
    private static RemoteConfigManager instance;
    private Context context;
    private j config;
    private boolean adLoaded;

    private RemoteConfigManager(Context context) {
        this.context = context;
        config = j.d();
        p.b_2 builder = new p.b_2();
        builder.e(3600L);

        config.p(builder.c());
        config.q(R.xml.remote_config_defaults);
        // Fetch the remote values; on success activate them and preload the ad image
        config.b(config.c().a().b() == 3600L ? 0L : 3600L).b(new d_2<Void>() {
            @Override
            public void a(i<Void> task) {
                Log.d(TAG, "onComplete() called with: task.isSuccessful() = [" + task.m() + "]");
                // A failed task is only logged, and nothing further runs for it.
                if (task.m()) {
                    config.a();

                    String adImageUrl = getAdImageUrl();
                    // An empty ad_image_url skips the preload.
                    if (adImageUrl.length() > 0) {
                        u.o(context)
                                .j(adImageUrl)
                                .b(new e_2() {
                                    @Override
                                    public void a() {

                                    }

                                    @Override
                                    public void b() {
                                        adLoaded = true;
                                    }
                                });
                    }
                }
            }
        });
    }

    public static RemoteConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteConfigManager(context);
        }

        return instance;
    }

    public String getAdImageUrl() {
        return config.f("ad_image_url");
    }

    public String getAdPackageName() {
        return config.f("ad_package_name");
    }

    /**
     * True only when ad_package_name and ad_image_url are both non-empty and that package is not
     * installed on this device.
     */
    public boolean shouldShowAd() {
        String pkgName = getAdPackageName();
        String imgUrl = getAdImageUrl();
        return !PackageChecker.isInstalled(context, pkgName)
                && !TextUtils.isEmpty(pkgName)
                && !TextUtils.isEmpty(imgUrl);
    }
}
