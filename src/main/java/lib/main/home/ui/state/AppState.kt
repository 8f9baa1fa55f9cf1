/*
 * Process-wide home state: a LiveData with the current tab config and a map of tab pages by id.
 * Config and Tab are read-only holders.
 */
package lib.main.home.ui.state

import androidx.lifecycle.MutableLiveData
import app.main.tabs.style.PageItem

/**
 * The home screen's state: the tab config (which tabs to show, in order, and which one to open first) and every
 * tab page by its id. Nothing in the tree loads a tab config, so config stays null until one is set.
 */
object AppState {
    /**
     * Until a value is set, observers receive nothing; setting null delivers null to them.
     */
    val config = MutableLiveData<Config?>()

    /**
     * The map is created on the first value read, under a lock by Kotlin's default lazy; the map
     * inside is a plain HashMap.
     */
    val tabRegistry: Lazy<MutableMap<Int, PageItem>> = lazy { HashMap() }

    /** A tab config: its tabs, and the index of the tab to open first in normal and in alternate mode. */
    class Config(
        private val tabs: List<Tab>?,
        private val defaultIndex: Int,
        private val alternateIndex: Int,
    ) {
        fun tabs(): List<Tab>? = tabs

        fun defaultIndex(): Int = defaultIndex

        fun alternateIndex(): Int = alternateIndex
    }

    /** One tab of a config: the id of its page, its type (1: normal mode only, 2: alternate mode only) and title. */
    class Tab(
        private val tabId: Int,
        private val tabType: Int,
        private val title: String?,
    ) {
        fun tabId(): Int = tabId

        fun tabType(): Int = tabType

        fun title(): String? = title
    }
}
