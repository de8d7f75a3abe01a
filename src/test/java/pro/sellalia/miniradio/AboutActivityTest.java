/*
 * Robolectric tests for AboutActivity. Before each test, a small PNG is written to the cache
 * directory, and the "FastSave" preferences are seeded with an email, a phone number, the about
 * text and that image's path. The activity is then created, started and resumed. The tests check
 * the shown details, the intents fired by the email and phone rows, the privacy dialog and the
 * view binding. After each test the activity is torn down and Picasso's static singleton is
 * cleared, so the next test builds a fresh one.
 */
package pro.sellalia.miniradio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pro.sellalia.miniradio.dialog.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private ActivityController<AboutActivity> controller;
    private AboutActivity activity;

    @Before
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The image sits in the cache directory so its path can be stored under "imgs" and read
        // back as a real file.
        File image = new File(app.getCacheDir(), "about.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An 8x8 ARGB bitmap compressed as PNG gives a small decodable file.
            // try-with-resources closes the stream before the activity reads the file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // commit writes synchronously, so the values are in place before the activity is built and
        // reads them.
        app.getSharedPreferences("FastSave", Context.MODE_PRIVATE).edit()
                .putString("email", "radio@example.org").putString("phone", "5550100")
                .putString("about", "A small radio app").putString("imgs", image.getPath()).commit();
        // setup drives the activity through create, start and resume, so its views are bound and
        // filled when each test begins.
        controller = Robolectric.buildActivity(AboutActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() throws Exception {
        controller.pause().stop().destroy();
        // Nulling Picasso's static instance keeps one test's instance, tied to this run's
        // application, out of the next test.
        AppsTest.picassoSingleton().set(null, null);
    }

    @Test
    public void showsStoredDetailsAndImage() throws Exception {
        assertEquals("radio@example.org", activity.mail_txt.getText().toString());
        assertEquals("5550100", activity.phone_txt.getText().toString());
        assertEquals("A small radio app", activity.about_txt.getText().toString());
        // The image arrives asynchronously, so the loop sleeps and drains the main looper up to
        // 100 times at 50 ms each, about 5 s at most, before the final assertion.
        for (int i = 0; i < 100 && activity.aboutImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.aboutImage.getDrawable());
    }

    @Test
    public void emailRowOpensMailChooserAndFinishes() {
        activity.email_lay.performClick();
        // getNextStartedActivity returns the intent the click passed to startActivity: here a
        // chooser that wraps the SEND intent under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertArrayEquals(new String[] {"radio@example.org"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Launching the mail chooser also finishes the activity, unlike the phone row checked
        // below.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneRowDialsStoredNumber() {
        activity.phone_lay.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is "tel:" followed by the stored phone string unchanged.
        assertEquals("tel:5550100", dial.getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void privacyRowShowsNoticeThatOkCloses() {
        activity.privacy_lay.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        TextView text = dialog.findViewById(R.id.txt_privacy);
        // Expects the privacy_policy resource text, not text taken from the stored preferences.
        assertEquals(activity.getString(R.string.privacy_policy), text.getText().toString());
        // The dialog's OK button is wired up by the activity after show(), and a click must
        // dismiss the dialog.
        dialog.findViewById(R.id.btn_ook).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bindingFillsAndClearsFieldsOnce() {
        // Binding again returns the generated AboutActivity_ViewBinding and reassigns each field
        // to the view with the matching id.
        Unbinder unbinder = ButterKnife.bind(activity);
        assertTrue(unbinder instanceof AboutActivity_ViewBinding);
        assertSame(activity.findViewById(R.id.privacy_lay), activity.privacy_lay);
        assertSame(activity.findViewById(R.id.email_lay), activity.email_lay);
        assertSame(activity.findViewById(R.id.phone_lay), activity.phone_lay);
        assertSame(activity.findViewById(R.id.txt_mail), activity.mail_txt);
        assertSame(activity.findViewById(R.id.txt_tel), activity.phone_txt);
        assertSame(activity.findViewById(R.id.txt_about), activity.about_txt);
        assertSame(activity.findViewById(R.id.about_image), activity.aboutImage);
        unbinder.unbind();
        assertNull(activity.privacy_lay);
        assertNull(activity.email_lay);
        assertNull(activity.phone_lay);
        assertNull(activity.mail_txt);
        assertNull(activity.phone_txt);
        assertNull(activity.about_txt);
        assertNull(activity.aboutImage);
        // After unbind nulls every bound field, a second unbind throws IllegalStateException
        // because the binding is already cleared.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
