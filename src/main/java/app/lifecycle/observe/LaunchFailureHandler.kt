package app.lifecycle.observe

import app.media.model.Consumer2
import com.common.launch.LaunchConfig
import ooOOoO00.OooOo0O.OooOo0O.o00ooOo.o0oOOooo

class LaunchFailureHandler(
    private val resultCallback: Consumer2<Boolean>,
    private val config: LaunchConfig,
    private val paths: Array<String>,
    private val completion: Consumer2<Boolean>
) : o0oOOooo<Throwable> {

    override fun accept(throwable: Throwable) {
        resultCallback.accept(true)
        RetryScheduler.instance.schedule(config, paths, completion)
    }
}
