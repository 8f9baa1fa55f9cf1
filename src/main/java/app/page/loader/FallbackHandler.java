/*
 * Member-less PageViewModel subclass; all behavior comes from the base class.
 */
package app.page.loader;

import app.ui.base.mvvm.PageViewModel;

public final class FallbackHandler extends PageViewModel {
}
