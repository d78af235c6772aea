package com.renrofen.textstyle.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renrofen.textstyle.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {
    private static final String IMAGE = "file:///android_asset/symbol.txt";

    /** A manager as the app starts it, in a new process whose remote side holds these values. */
    private static RemoteConfigManager startWith(String imageUrl, String packageName) throws Exception {
        for (Class<?> type : new Class<?>[]{RemoteConfigManager.class, FirebaseRemoteConfig.class}) {
            // Both classes must keep their singleton in a static field named instance, or this
            // lookup throws NoSuchFieldException.
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(app);
        FirebaseRemoteConfig.getInstance().putRemoteValue("ad_image_url", imageUrl);
        FirebaseRemoteConfig.getInstance().putRemoteValue("ad_package_name", packageName);
        RemoteConfigManager manager = RemoteConfigManager.getInstance(app);
        AppDriver.idle();
        return manager;
    }

    @Test
    public void adShowsOnlyForAFetchedImageAndAPackageThatIsNotInstalled() throws Exception {
        RemoteConfigManager manager = startWith(IMAGE, "com.example.other");
        assertEquals(IMAGE, manager.getAdImageUrl());
        assertTrue(manager.shouldShowAd());

        // The ad stays off when the package is the app's own, which is installed, or when either
        // value is empty.
        assertFalse(startWith(IMAGE, RuntimeEnvironment.getApplication().getPackageName()).shouldShowAd());
        assertFalse(startWith("", "com.example.other").shouldShowAd());
        assertFalse(startWith(IMAGE, "").shouldShowAd());
    }
}
