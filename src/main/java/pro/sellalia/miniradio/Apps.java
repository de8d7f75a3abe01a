/*
 * Sets up the process once at startup: multidex, then the blur, networking, font, FastSave,
 * Picasso and OneSignal libraries. It also keeps a FastSave flag "back" that is true while the
 * whole app is in the background. FastSave.init runs before the lifecycle observer is registered,
 * so the flag writes have a store to use.
 */
package pro.sellalia.miniradio;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.androidnetworking.AndroidNetworking;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import in.myinnos.customfontlibrary.TypefaceUtil;

import io.alterac.blurkit.BlurKit;

import pro.sellalia.miniradio.Fastsave.FastSave;

public class Apps extends Application implements LifecycleObserver {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, before onCreate, so classes in secondary dex files can
        // load during the library setup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BlurKit.init(this);
        AndroidNetworking.initialize(getApplicationContext());
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Oswald_Regular.ttf");
        FastSave.init(getApplicationContext());
        Picasso.Builder builder = new Picasso.Builder(this);

        // The second argument is the disk cache size in bytes; Integer.MAX_VALUE leaves the cache
        // effectively unbounded.
        builder.downloader(new OkHttp3Downloader(this, Integer.MAX_VALUE));
        Picasso built = builder.build();
        built.setIndicatorsEnabled(false);
        built.setLoggingEnabled(false);
        // setSingletonInstance throws if a default Picasso instance already exists, so it must run
        // before any other code asks Picasso for one.
        Picasso.setSingletonInstance(built);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        FastSave.getInstance().saveBoolean("back",true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        FastSave.getInstance().saveBoolean("back",false);
    }
}
