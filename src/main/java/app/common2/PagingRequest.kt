/*
 * Holds a page number plus an optional query and filters, both null by default.
 */
package app.common2

data class PagingRequest(
    val page: Int,
    val query: String? = null,
    val filters: String? = null
)
