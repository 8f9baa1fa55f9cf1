package app.permission.base

// Registry of the feature helpers (BasePermissionHelper subclasses) by their config code, read under several names
// (CloseClickListener, ChannelGroupHolder, PermissionHelper): findHelper(code) for a page's payload, getItems() for
// the names of selected codes, config.all checked by AppSettings. mode is the variant the exit page and the helpers'
// code lists go by (host, or wifi/mobile); nothing in the tree sets it, so it stays host.
class CloseClickListener private constructor() {
    enum class Mode { host, wifi, mobile }

    var mode: Mode = Mode.host
    val all = LinkedHashMap<Int, BasePermissionHelper>()

    fun add(helper: BasePermissionHelper) {
        all[helper.config.code] = helper
    }

    fun findHelper(code: Int): BasePermissionHelper? = all[code]

    fun getItems(): Map<Int, BasePermissionHelper> = all

    companion object {
        @JvmStatic
        val config: CloseClickListener by lazy { CloseClickListener() }

        @JvmStatic
        fun getInstance(): CloseClickListener = config

        @JvmStatic
        fun getCurrent(): CloseClickListener = config
    }
}
