// Stand-in for the blur library's setup (not served by the registries here): keeps the context;
// the app blurs nothing through it.
package io.alterac.blurkit;

import android.content.Context;

public class BlurKit {
    private static Context context;

    public static void init(Context context) {
        BlurKit.context = context.getApplicationContext();
    }
}
