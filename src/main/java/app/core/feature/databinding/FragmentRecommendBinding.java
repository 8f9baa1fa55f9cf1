/*
 * Binding base for the recommendation layout. It holds the ad container, the list and the subtitle
 * as final fields that the constructor sets once, in the order its parameters give them.
 */
package app.core.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRecommendBinding extends ViewDataBinding {

  public final FrameLayout adContainer;

  public final RecyclerView recycler;

  public final TextView subtitleView;

  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      RecyclerView recycler,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recycler = recycler;
    this.subtitleView = subtitleView;
  }
}
