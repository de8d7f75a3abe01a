/*
 * Shows an About screen whose email, phone, description and image come from FastSave keys "email",
 * "phone", "about" and "imgs". onCreate binds views through ButterKnife and fills them. It then
 * wires three tappable rows: a privacy dialog, a mail chooser through sendEmail, and the dialer
 * with the stored number. Each action reads FastSave again at tap time, so it uses whatever value
 * is stored at that moment.
 */
package pro.sellalia.miniradio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import pro.sellalia.miniradio.Fastsave.FastSave;
import pro.sellalia.miniradio.dialog.PrivacyDialog;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.privacy_lay)
    LinearLayout privacy_lay;
    @BindView(R.id.email_lay)
    LinearLayout email_lay;
    @BindView(R.id.phone_lay)
    LinearLayout phone_lay;
    @BindView(R.id.txt_mail)
    TextView mail_txt;
    @BindView(R.id.txt_tel)
    TextView phone_txt;
    @BindView(R.id.txt_about)
    TextView about_txt;
    Toolbar toolbar;
    @BindView(R.id.about_image)
    ImageView aboutImage;
    private RelativeLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_about);
        // This must run after setContentView so the layout's views exist, and every @BindView
        // field stays null until it does.
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mail_txt.setText(FastSave.getInstance().getString("email", ""));
        phone_txt.setText(FastSave.getInstance().getString("phone",""));
        about_txt.setText(FastSave.getInstance().getString("about",""));
         Glide.with(this).load(FastSave.getInstance().getString("imgs","")).into(aboutImage);


        toolbar.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.transparent));
        contentLayout = findViewById(R.id.main);
        privacy_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final PrivacyDialog dialog = new PrivacyDialog(AboutActivity.this,"");
                dialog.show();
                // The dialog is shown first, then its OK button is wired to dismiss it.
                dialog.findViewById(R.id.btn_ook).setOnClickListener(new View.OnClickListener() {
                   @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

        email_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });

        phone_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+FastSave.getInstance().getString("phone", "")));
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a plain-text send intent addressed to the stored email with a fixed subject and body,
     * wraps it in a chooser and closes this screen once the chooser starts. If no activity can
     * take it, the exception is caught and the screen stays open.
     */
    protected void sendEmail() {
        String[] TO = {FastSave.getInstance().getString("email", "")};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your subject");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Email message goes here");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
        } catch (ActivityNotFoundException ex) {
        }
    }
}
