/*
 * Collects location results from the page's EpidemicRepository and posts to pageData the first
 * CityRecord in items whose city name matches the reported city, or null when the city is empty or
 * nothing matches. A named result is only logged, and any other kind of result throws out of run.
 */
package app.feature.result.detail

import hidden.StringDecoder as TextDecoder
import app.epidemic.callback.EpidemicRepository
import app.epidemic.callback.ResultCallback
import app.epidemic.model.CityRecord
import app.epidemic.model.IpLocation
import app.log.AppLog
import hidden.StringDecoder

class SuggestionLoadJob(private val pageModel: PageViewModel, private val items: List<CityRecord>) {
    suspend fun run() {
        // The non-null cast throws if source is unset or holds another type.
        val source = pageModel.source.value as EpidemicRepository
        source.load(ResultCallback(null)).collect { result ->
            if (result.isSimple()) {
                AppLog.logPairArgsAlt(
                    StringDecoder.decode(byteArrayOf(), 78),
                    TextDecoder.decode(byteArrayOf(), 116) + result.value
                )
                val entity = result.value as IpLocation?
                val ipCity = entity?.city
                if (ipCity.isNullOrEmpty()) {
                    pageModel.pageData.postValue(null)
                } else {
                    // With no delimiters the split finds no match, so element 0 is the whole
                    // ipCity.
                    val ipCityName = ipCity.split(*arrayOf<String>())[0]
                    // Element 0 is the text before the first delimiter, or the whole ipCity when
                    // the delimiter is absent.
                    val ipCity2 = ipCity.split(StringDecoder.decode(byteArrayOf(), 109))[0]
                    // A record matches when either name contains the other
                    for (item in items) {
                        val cityName = item.city
                        // The records are checked in list order and the first match wins; for
                        // example, ipCity "Springfield City" matches the record "Springfield". A
                        // record with an empty city matches anything, because every string
                        // contains "".
                        if (ipCity.contains(cityName)
                            || cityName.contains(ipCity)
                            || ipCityName.contains(cityName)
                            || cityName.contains(ipCityName)
                            || ipCity2.contains(cityName)
                            || cityName.contains(ipCity2)
                        ) {
                            pageModel.pageData.postValue(item)
                            AppLog.logPairKeyed(
                                TextDecoder.decode(byteArrayOf(), 6),
                                StringDecoder.decode(byteArrayOf(), 16)
                            )
                            // This only ends handling of the current emission; collection goes on,
                            // and a later emission is matched again.
                            return@collect
                        }
                    }
                    AppLog.logPairKeyed(
                        TextDecoder.decode(byteArrayOf(), 202),
                        TextDecoder.decode(byteArrayOf(), 140)
                    )
                    // No match is posted as null, the same as a missing city.
                    pageModel.pageData.postValue(null)
                }
            } else if (result.isNamed()) {
                // pageData is left untouched for a named result.
                AppLog.logPairArgsAlt(
                    TextDecoder.decode(byteArrayOf(), 95),
                    TextDecoder.decode(byteArrayOf(), 245) + result.name
                )
            } else {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), 230) + result)
            }
        }
    }
}
