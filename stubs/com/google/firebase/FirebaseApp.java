// Stand-in for Firebase (not rebuilt here): there is no Firebase project to start.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
