/*
 * PageViewModel subclass that adds no members and relies entirely on inherited behavior.
 */
package app.feature.result.detail;

import app.ui.base.mvvm.PageViewModel;

public final class ActionHandler extends PageViewModel {
}
