/*
 * A PageViewModel subclass that adds no state or methods, only a static initialiser.
 */
package app.epidemic.stats;

import hidden.StringDecoder;

import app.ui.base.mvvm.PageViewModel;

public final class CityEpidemicStats extends PageViewModel {

    static {
        StringDecoder.decode(new byte[] {}, 115);
    }

}
