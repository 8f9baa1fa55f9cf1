/*
 * Holds a home wallpaper section: a title text, an action text, an icon, a LinearLayout group, a
 * switch image and a RecyclerView. The switch is an ImageView and not a checkable widget, so its
 * on or off look comes only from the image callers set. All six views are stored once in the
 * constructor, after ViewDataBinding takes the root and observed-field count.
 */
package com.app.ui.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WallpaperBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView actionView;

  public final ImageView iconView;

  public final LinearLayout wallpaperGroup;

  public final ImageView wallpaperSwitch;

  public final RecyclerView recyclerView;

  public WallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView,
      TextView actionView,
      ImageView iconView,
      LinearLayout wallpaperGroup,
      ImageView wallpaperSwitch,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionView = actionView;
    this.iconView = iconView;
    this.wallpaperGroup = wallpaperGroup;
    this.wallpaperSwitch = wallpaperSwitch;
    this.recyclerView = recyclerView;
  }
}
