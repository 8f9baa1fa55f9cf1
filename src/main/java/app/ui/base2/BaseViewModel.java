/*
 * Empty androidx ViewModel subclass used as a common base; MainViewModel extends it.
 */
package app.ui.base2;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

}
