/*
 * Concrete view model that adds nothing to BaseViewModel.
 */
package app.ui.base2;

public final class MainViewModel extends BaseViewModel {

}
