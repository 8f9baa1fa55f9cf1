/*
 * Mutable single-keyword item listed in the search fragment's results grid.
 */
package app.cache.list

class SearchQuery(
    var query: String = ""  // 搜索词
)
