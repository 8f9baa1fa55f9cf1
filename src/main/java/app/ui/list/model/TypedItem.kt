/*
 * Pairs an integer id with a permission helper as one list entry.
 */
package app.ui.list.model

import app.permission.base.BasePermissionHelper

data class TypedItem(val itemId: Int, val model: BasePermissionHelper)
