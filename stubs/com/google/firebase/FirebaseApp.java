// Stand-in for Firebase's FirebaseApp, which no registry here serves: it only keeps the app's
// context for the Remote Config stand-in beside it.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FirebaseApp initializeApp(Context context) {
        // Each call here replaces the instance; Firebase instead returns the existing default app.
        instance = new FirebaseApp(context);
        return instance;
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp.initializeApp(context) was not called");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
