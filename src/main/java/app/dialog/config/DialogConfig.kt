package app.dialog.config

data class DialogConfig(
    val code : Int,
    val title : String,
    val subtitle: String,
    var message: String,
    var positiveLabel: String,
    var negativeLabel: String,
    var hint: CharSequence,
    var body: CharSequence,
    var tag: String = "",
    var onDismiss: (() -> Unit)? = null,
    var delayMillis: Long = 0,
    var level: DialogLevel? = DialogLevel.label,
    var iconText: CharSequence? = null,
    var cancelable: Boolean = false,
    var timeoutMillis: Long? = 0,
    var extra: String? = "",
    val visible: Boolean = true,
    var footer :String = "",
    var style: String = ""
) {
    // Read as name and summary by the status rows (app.cart.ui.SubItemAdapter): the subtitle is the feature's name (the
    // exit page lists the selected features by it), the message its summary (as the feed cards read it).
    val name: String get() = subtitle
    val summary: String get() = message
}
