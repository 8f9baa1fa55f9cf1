/*
 * A PageViewModel subclass that adds no state or behavior of its own.
 */
package app.ui.itemlist.viewmodel;

import app.ui.base.mvvm.PageViewModel;

public final class ItemListViewModel extends PageViewModel {
}
