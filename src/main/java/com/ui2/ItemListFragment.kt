package com.ui2

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Shows the observed text in the title view of [owner].
 */
class TitleTextObserver(
        val initialValue: Any?,
        defaultValue: String,
        val owner: ItemListFragment
) : ObservableProperty<String>(defaultValue) {

    public override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        ItemListFragment.bindingOf(owner).titleView.text = newValue
    }
}
