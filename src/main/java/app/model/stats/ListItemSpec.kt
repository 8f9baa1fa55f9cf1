package app.model.stats

/**
 * A row of the sound-level list: its icon (a drawable id), title, subtitle and the volume fraction it sets.
 * Written from its users (app.ui.list.adapter.ChildClickAdapter, app.ui.list.click.ItemClickListener).
 */
data class ListItemSpec(val code: Int, val title: String, val subtitle: String, val weight: Float)
