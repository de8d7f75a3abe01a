// Stand-in for the networking library's setup (not served by the registries here): keeps the
// application context, as the library's initialize does; the app makes no requests through it.
package com.androidnetworking;

import android.content.Context;

public class AndroidNetworking {
    private static Context context;

    public static void initialize(Context context) {
        AndroidNetworking.context = context.getApplicationContext();
    }
}
