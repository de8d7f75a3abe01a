package pro.sellalia.miniradio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import pro.sellalia.miniradio.R;

/**
 * Shows the given privacy text, or the app's privacy notice when it is empty, with an OK button
 * (R.id.btn_ook) that the caller wires up after show().
 */
public class PrivacyDialog extends Dialog {
    private final String text;

    public PrivacyDialog(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        TextView privacy = findViewById(R.id.txt_privacy);
        // A null text throws here; only an empty string shows the built-in notice.
        if (text.isEmpty()) {
            privacy.setText(R.string.privacy_policy);
        } else {
            privacy.setText(text);
        }
    }
}
