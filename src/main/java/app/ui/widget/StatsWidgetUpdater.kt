/*
 * Fills two widget text views from a response. Each value is looked up in the countries map and
 * parsed as a Long, and fallback text is shown when the value is missing or not numeric.
 */
package app.ui.widget

import android.easy.simpler.rightists.R
import android.widget.RemoteViews
import hidden.StringDecoder as StringCodec
import app.epidemic.model.GeoResponse

public class StatsWidgetUpdater(private val views: RemoteViews) : Function1<GeoResponse?, Unit> {

    public override fun invoke(data: GeoResponse?) {
        // A null response leaves the views unchanged.
        data?.let {
            val cases: Long? = (it.countries[StringCodec.decode(byteArrayOf(), 181)] as String?)?.toLongOrNull()
            // Values above 99999 are integer-divided by 10000, so 123456 shows as 12, while 99999
            // shows unchanged.
            views.setTextViewText(R.id.iog, if (cases == null) StringCodec.decode(byteArrayOf(), 69)
            else if (cases > 99999L) (cases / 10000).toString()
            else cases.toString())
            val recovered: Long? = (it.countries[StringCodec.decode(byteArrayOf(), 236)] as String?)?.toLongOrNull()
            views.setTextViewText(R.id.njf, if (recovered == null) StringCodec.decode(byteArrayOf(), 172)
            else if (recovered > 99999L) (recovered / 10000).toString()
            else recovered.toString())
        }
    }
}
