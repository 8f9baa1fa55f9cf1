/*
 * Posts a GeoResponse's countries map to headers; a null response posts null.
 */
package app.feature.result.detail

import app.epidemic.model.GeoResponse

/**
 * 描述：发布头部数据
 */
internal class ItemValueLambda(private val viewModel: PageViewModel) : Function1<GeoResponse?, Unit> {
    override fun invoke(value: GeoResponse?) {
        viewModel.headers.postValue(value?.countries)
    }
}
