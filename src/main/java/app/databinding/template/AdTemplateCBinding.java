/*
 * Wraps the ad_template_c layout: the logo, title, media container, action button and close views
 * are read by id from the root once, when the object is built. Both factories end in bind. inflate
 * first builds the tree, handing parent to the inflater only for layout params, and adds it
 * afterwards if attachToParent says so.
 */
package app.databinding.template;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding of layout ad_template_c (native ad template C), written from its user app.ads.template.AdTemplateC. */
public final class AdTemplateCBinding {
  private final View root;

  public final ImageView logo;
  public final TextView title;
  public final FrameLayout mediaContainer;
  public final TextView actionButton;
  public final ImageView close;

  private AdTemplateCBinding(View root) {
    this.root = root;
    this.logo = root.findViewById(R.id.logo);
    this.title = root.findViewById(R.id.title);
    this.mediaContainer = root.findViewById(R.id.mediaContainer);
    this.actionButton = root.findViewById(R.id.actionButton);
    this.close = root.findViewById(R.id.close);
  }

  public View getRoot() {
    return root;
  }

  public static AdTemplateCBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_template_c, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static AdTemplateCBinding bind(View root) {
    // Does not check that root came from ad_template_c; missing ids give null fields.
    return new AdTemplateCBinding(root);
  }
}
