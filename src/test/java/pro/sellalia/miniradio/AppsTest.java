/*
 * Robolectric tests for the Apps application class, which Robolectric creates before each test.
 * They check what startup sets up and how the "back" preference follows whether the process is in
 * the foreground.
 */
package pro.sellalia.miniradio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pro.sellalia.miniradio.Fastsave.FastSave;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {
    @After
    public void clearPicasso() throws Exception {
        picassoSingleton().set(null, null);
    }

    static Field picassoSingleton() throws Exception {
        // Picasso keeps its default instance in a private static field named singleton, so it is
        // opened by reflection for tests to read and null.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        return singleton;
    }

    @Test
    public void startSetsUpStorePicassoAndFont() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Apps);
        assertNotNull(FastSave.getInstance());
        assertNotNull(picassoSingleton().get(null));
        assertEquals("fonts/Oswald_Regular.ttf",
                shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());
    }

    @Test
    public void backFlagFollowsProcessVisibility() {
        // Starting this provider sets up ProcessLifecycleOwner, so process-wide start and stop
        // events reach the app.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("FastSave", Context.MODE_PRIVATE);
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        assertFalse(prefs.getBoolean("back", true));
        controller.pause().stop();
        // ProcessLifecycleOwner waits 700 ms after the last activity stops before dispatching
        // ON_STOP, so idling 800 ms lets that event, and "back" becoming true, happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(prefs.getBoolean("back", false));
        controller.restart().resume();
        assertFalse(prefs.getBoolean("back", true));
        controller.pause().stop().destroy();
    }
}
