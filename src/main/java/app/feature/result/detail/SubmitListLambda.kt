/*
 * Starts SuggestionLoadJob on the city records in the view model's scope, then posts the second
 * list to items at once, without waiting for the job.
 */
package app.feature.result.detail

import androidx.lifecycle.viewModelScope
import app.epidemic.model.CityRecord
import kotlinx.coroutines.launch

/**
 * 描述：用第一个列表启动加载，并发布第二个列表
 */
internal class SubmitListLambda(private val viewModel: PageViewModel):Function2<List<CityRecord>, List<Any>, Unit> {
    override fun invoke(value1: List<CityRecord>, value2: List<Any>) {
        viewModel.viewModelScope.launch { 
            SuggestionLoadJob(viewModel,value1).run()
        }
        viewModel.items.postValue(value2)
    }
}
