/*
 * Looks up the icon, title, description, action button and close views of ad_template_b once, in
 * the constructor, and exposes them next to the root. inflate creates the tree with attachment off
 * and calls addView only when asked. bind wraps an existing view, and any id missing from it
 * leaves that field null.
 */
package app.databinding.template;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding of layout ad_template_b (native ad template B), written from its user app.ads.template.AdTemplateB. */
public final class AdTemplateBBinding {
  private final View root;

  public final ImageView icon;
  public final TextView title;
  public final TextView desc;
  public final TextView actionButton;
  public final ImageView close;

  private AdTemplateBBinding(View root) {
    this.root = root;
    this.icon = root.findViewById(R.id.icon);
    this.title = root.findViewById(R.id.title);
    this.desc = root.findViewById(R.id.desc);
    this.actionButton = root.findViewById(R.id.actionButton);
    this.close = root.findViewById(R.id.close);
  }

  public View getRoot() {
    return root;
  }

  public static AdTemplateBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_template_b, parent, false);
    // Adds the root as parent's last child; parent may be null only when this flag is false.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static AdTemplateBBinding bind(View root) {
    return new AdTemplateBBinding(root);
  }
}
