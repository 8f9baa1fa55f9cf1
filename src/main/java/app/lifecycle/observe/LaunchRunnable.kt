package app.lifecycle.observe

import app.launch.core.LaunchConfig
import app.media.model.Consumer2
import app.rx.core.functions.TaskAction

class LaunchRunnable(
    private val onDone: Consumer2<Boolean>,
    private val component: LaunchConfig,
    private val args: Array<String>,
    private val listener: Consumer2<Boolean>
) : TaskAction {
    override fun run() {
        onDone.accept(true)
        RetryScheduler.requestPermissions(
            component,
            args,
            listener
        )
    }
}
