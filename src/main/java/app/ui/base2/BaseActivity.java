/*
 * Abstract AppCompatActivity whose onCreate runs four subclass hooks in a fixed order: views, data
 * with the saved state, restored state, then listeners.
 */
package app.ui.base2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.tracking.ui.base.TrackedActivity;

public abstract class BaseActivity extends AppCompatActivity implements TrackedActivity {

  public abstract void initData(Bundle savedInstanceState);
  public abstract void loadState();
  public abstract void initViews();
  public abstract void initListeners();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initViews runs first so the later hooks can use the views it sets up. Listeners are attached
    // last, after data and state are in place.
    initViews();
    initData(savedInstanceState);
    loadState();
    initListeners();
  }
}
