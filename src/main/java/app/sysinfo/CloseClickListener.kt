package app.sysinfo

import app.logging.BaseLogger

/** The logger that app.time.sync (server time and usage records) writes to: the app's ServerKeys logger. */
object CloseClickListener {
    val value: BaseLogger get() = ServerKeys.instance
}
