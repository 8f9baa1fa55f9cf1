/*
 * A PageViewModel subclass that adds no state or behavior of its own.
 */
package app.traffic.monitor.viewmodel;

import app.ui.base.mvvm.PageViewModel;

public final class DefaultViewModel extends PageViewModel {
}
