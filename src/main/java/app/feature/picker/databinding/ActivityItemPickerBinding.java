/*
 * Collects the picker screen's views by id in its constructor and makes every data-binding hook
 * empty or constant. The result is a plain view holder that still fits the ViewDataBinding type.
 * Its fields cover the item list, four action buttons, a bottom sheet with its own grid, overlay,
 * title, peek bar and header, a Lottie animation area with a mask, an ad container, and a footer
 * row with a duration button.
 */
package app.feature.picker.databinding;

import android.easy.simpler.rightists.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The generated binding of activity_item_picker (com.belnoro.ItemPickerActivity), written by hand from its users:
 * the activity and the picker callbacks of app.flow.callbacks (durationButton, footer). It binds no variables.
 */
public class ActivityItemPickerBinding extends ViewDataBinding {
  public final RecyclerView itemList;
  public final TextView leftButton;
  public final TextView middleButton;
  public final TextView rightButton;
  public final TextView bottomButton;
  public final TextView sheetActionText;
  public final ImageView backImage;
  public final ConstraintLayout bottomSheet;
  public final RecyclerView sheetGrid;
  public final View sheetOverlay;
  public final TextView sheetTitle;
  public final View sheetPeekBar;
  public final View sheetHeader;
  public final FrameLayout animationContainer;
  public final LottieAnimationView lottieView;
  public final View animationMask;
  public final FrameLayout adContainer;
  public final TextView footerStart;
  public final TextView footerEnd;
  public final TextView durationButton;
  public final View footer;

  public ActivityItemPickerBinding(DataBindingComponent bindingComponent, View root) {
    // A local field count of 0 means no observable fields, which is why onFieldChange can always
    // answer false.
    super(bindingComponent, root, 0);
    // Each field is null when the layout has no view with that id; nothing here checks for that.
    itemList = root.findViewById(R.id.itemList);
    leftButton = root.findViewById(R.id.leftButton);
    middleButton = root.findViewById(R.id.middleButton);
    rightButton = root.findViewById(R.id.rightButton);
    bottomButton = root.findViewById(R.id.bottomButton);
    sheetActionText = root.findViewById(R.id.sheetActionText);
    backImage = root.findViewById(R.id.backImage);
    bottomSheet = root.findViewById(R.id.bottomSheet);
    sheetGrid = root.findViewById(R.id.sheetGrid);
    sheetOverlay = root.findViewById(R.id.sheetOverlay);
    sheetTitle = root.findViewById(R.id.sheetTitle);
    sheetPeekBar = root.findViewById(R.id.sheetPeekBar);
    sheetHeader = root.findViewById(R.id.sheetHeader);
    animationContainer = root.findViewById(R.id.animationContainer);
    lottieView = root.findViewById(R.id.lottieView);
    animationMask = root.findViewById(R.id.animationMask);
    adContainer = root.findViewById(R.id.adContainer);
    footerStart = root.findViewById(R.id.footerStart);
    footerEnd = root.findViewById(R.id.footerEnd);
    durationButton = root.findViewById(R.id.durationButton);
    footer = root.findViewById(R.id.footer);
    // Clears the root's plain view tag, then setRootTag records this binding on the root so data
    // binding can map the view back to it.
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * Returns false for every id, reporting that no variable was used.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * Never pending, so executePendingBindings finds nothing to do.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * With no bound expressions there is nothing to mark dirty, so no rebind is requested.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
