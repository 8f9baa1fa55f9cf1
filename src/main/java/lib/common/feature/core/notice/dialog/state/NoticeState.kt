/*
 * A single in-memory flag; it is lost when the process ends.
 */
package lib.common.feature.core.notice.dialog.state

/** Whether the home notice is active; NoticeDialog.show sets it, the home screen clears it when it is destroyed. */
object NoticeState {
    var active = false
}
