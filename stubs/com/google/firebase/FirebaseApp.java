// Stand-in for Firebase (not rebuilt here): there is no Firebase project to start; initializeApp
// starts the one app that ba.h_2 (FirebaseApp under its obfuscated name) holds.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        ba.h_2.g(context);
        return new FirebaseApp();
    }
}
