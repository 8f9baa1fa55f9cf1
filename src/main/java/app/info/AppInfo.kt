/*
 * Two top-level report functions; each only writes its own name as an info line through AppLog and
 * does nothing else.
 */
package app.info

import app.log.AppLog

// The two report hooks behind the links of the privacy text (AgreementViewModel) and the item list's
// start/stop rows (StartServiceTask, StopServiceTask, as AppInfoKt). The report service is not rebuilt
// (analytics stand-in): they log the call.

fun reportStatus() {
    AppLog.logInfoMessage("reportStatus")
}

fun reportUsage() {
    AppLog.logInfoMessage("reportUsage")
}
