/*
 * Renders an AdConfig2.AdItem as its k1 and outNewsSw values, colon-joined.
 */
package app.debug.info.ui

import ad.settings.AdConfig2

internal object PairFormatter : (AdConfig2.AdItem) -> String {
    override fun invoke(item: AdConfig2.AdItem): String = "${item.k1}:${item.outNewsSw}"
}
