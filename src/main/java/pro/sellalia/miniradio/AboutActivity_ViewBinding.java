/*
 * Fills AboutActivity's @BindView fields by looking up each id under a root view and casting it to
 * the field's type, and clears them again on unbind. Every lookup is required, so a missing id or
 * a view of the wrong class throws at bind time, naming the field in the message.
 */
package pro.sellalia.miniradio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Uses the window's decor view as the root, which covers the whole layout set by setContentView.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.privacy_lay = Utils.findRequiredViewAsType(source, R.id.privacy_lay, "field 'privacy_lay'", LinearLayout.class);
    target.email_lay = Utils.findRequiredViewAsType(source, R.id.email_lay, "field 'email_lay'", LinearLayout.class);
    target.phone_lay = Utils.findRequiredViewAsType(source, R.id.phone_lay, "field 'phone_lay'", LinearLayout.class);
    target.mail_txt = Utils.findRequiredViewAsType(source, R.id.txt_mail, "field 'mail_txt'", TextView.class);
    target.phone_txt = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'phone_txt'", TextView.class);
    target.about_txt = Utils.findRequiredViewAsType(source, R.id.txt_about, "field 'about_txt'", TextView.class);
    target.aboutImage = Utils.findRequiredViewAsType(source, R.id.about_image, "field 'aboutImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacy_lay = null;
    target.email_lay = null;
    target.phone_lay = null;
    target.mail_txt = null;
    target.phone_txt = null;
    target.about_txt = null;
    target.aboutImage = null;
  }
}
