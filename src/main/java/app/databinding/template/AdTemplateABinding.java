/*
 * Holds the views of the ad_template_a layout, found once by id when the binding is built, so
 * callers reach them as fields. inflate always inflates without attaching, so parent only supplies
 * the root's layout params, and then adds the root itself when attachToParent is set. bind wraps a
 * view that is already inflated. A field is null when the root has no view with that id.
 */
package app.databinding.template;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding of layout ad_template_a (native ad template A), written from its user app.ads.template.AdTemplateA. */
public final class AdTemplateABinding {
  private final View root;

  public final TextView title;
  public final TextView desc;
  public final FrameLayout mediaContainer;
  public final ImageView logo;
  public final TextView actionButton;
  public final ImageView close;
  public final View clickArea;

  private AdTemplateABinding(View root) {
    this.root = root;
    this.title = root.findViewById(R.id.title);
    this.desc = root.findViewById(R.id.desc);
    this.mediaContainer = root.findViewById(R.id.mediaContainer);
    this.logo = root.findViewById(R.id.logo);
    this.actionButton = root.findViewById(R.id.actionButton);
    this.close = root.findViewById(R.id.close);
    this.clickArea = root.findViewById(R.id.clickArea);
  }

  public View getRoot() {
    return root;
  }

  public static AdTemplateABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_template_a, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static AdTemplateABinding bind(View root) {
    return new AdTemplateABinding(root);
  }
}
