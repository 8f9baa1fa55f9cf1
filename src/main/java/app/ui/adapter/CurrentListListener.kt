/*
 * Receives current-list change callbacks from an AsyncListDiffer and keeps the adapter it was
 * created for.
 */
package app.ui.adapter

import androidx.recyclerview.widget.AsyncListDiffer

class CurrentListListener(val adapter: DiffAdapter): AsyncListDiffer.ListListener<Any> {
    override fun onCurrentListChanged(previousList: MutableList<Any>, currentList: MutableList<Any>) {
    }
}
