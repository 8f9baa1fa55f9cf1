/*
 * Declares the view fields of the list setting layout together with its viewmodel variable.
 * inflate goes through DataBindingUtil, which returns the concrete binding for that layout, and
 * storing the viewmodel is left to that concrete class.
 */
package app.data.cache.binding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.debug.info.ui.ToggleViewModel;

// The binding class of R.layout.list_setting (the debug info dialog, DebugInfoFragment), whose implementation is
// ListSettingBinding (ListSettingsBinding.kt); its fields in the order that class hands them over.
public abstract class BaseListSettingBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final CheckBox checkbox;

  public final Button show;

  public final Button showDialog;

  public final Flow buttonFlow;

  public final ConstraintLayout headerLayout;

  public final TextView title;

  /**
   * Stored by the implementation's setViewmodel; it is null until that runs, and getViewmodel
   * returns it unchanged.
   */
  protected ToggleViewModel mViewmodel;

  public BaseListSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CheckBox checkbox, Button show, Button showDialog, Flow buttonFlow,
      ConstraintLayout headerLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.checkbox = checkbox;
    this.show = show;
    this.showDialog = showDialog;
    this.buttonFlow = buttonFlow;
    this.headerLayout = headerLayout;
    this.title = title;
  }

  public abstract void setViewmodel(ToggleViewModel viewmodel);

  public ToggleViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, the view gets root's layout params but is not added to it; root may
   * be null.
   */
  public static BaseListSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, or null when
    // none was set.
    return DataBindingUtil.inflate(inflater, R.layout.list_setting, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
