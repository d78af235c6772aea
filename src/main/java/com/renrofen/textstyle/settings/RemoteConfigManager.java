/*
 * Single shared access point to the Firebase Remote Config values that decide whether an
 * app-promotion banner is shown. Creating the instance sets a minimum fetch interval and local
 * defaults, then starts a fetch. When that fetch succeeds, the values are activated, and if an ad
 * image URL is set, Picasso prefetches the image and adLoaded is set once the image has loaded.
 * The getters read the values that are active at the time of the call, so before activation they
 * may return the defaults.
 */
package com.renrofen.textstyle.settings;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import vn.nickname.creator.free.R;

public class RemoteConfigManager {
    private static final String TAG = "RemoteConfigManager";
    private static RemoteConfigManager instance;
    private Context context;
    private FirebaseRemoteConfig config;
    private boolean adLoaded;

    private RemoteConfigManager(Context context) {
        this.context = context;
        config = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // 3600 seconds, so cached values can be reused for up to one hour between fetches.
        builder.setMinimumFetchIntervalInSeconds(3600L);

        config.setConfigSettingsAsync(builder.build());
        config.setDefaultsAsync(R.xml.remote_config_defaults);
        // Fetch the remote values; on success activate them and preload the ad image
        config.fetch(config.getInfo().getConfigSettings().getMinimumFetchIntervalInSeconds() == 3600L ? 0L : 3600L).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                Log.d(TAG, "onComplete() called with: task.isSuccessful() = [" + task.isSuccessful() + "]");
                if (task.isSuccessful()) {
                    // Fetched values are not visible to the getters until they are activated.
                    config.activate();

                    String adImageUrl = getAdImageUrl();
                    // An empty URL string means no ad image is configured, so nothing is
                    // prefetched.
                    if (adImageUrl.length() > 0) {
                        Picasso.with(context)
                                .load(adImageUrl)
                                .fetch(new Callback() {
                                    @Override
                                    public void onError() {

                                    }

                                    @Override
                                    public void onSuccess() {
                                        adLoaded = true;
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Only the first call's context is kept, and it is later used for Picasso and for the install
     * check.
     */
    public static RemoteConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteConfigManager(context);
        }

        return instance;
    }

    public String getAdImageUrl() {
        return config.getString("ad_image_url");
    }

    public String getAdPackageName() {
        return config.getString("ad_package_name");
    }

    public boolean shouldShowAd() {
        String pkgName = getAdPackageName();
        String imgUrl = getAdImageUrl();
        // True only when the package name and the image URL are both non-empty and no app with
        // that package is installed.
        return !PackageChecker.isInstalled(context, pkgName)
                && !TextUtils.isEmpty(pkgName)
                && !TextUtils.isEmpty(imgUrl);
    }
}
