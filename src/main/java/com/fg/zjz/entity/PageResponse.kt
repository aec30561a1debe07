/*
 * Wraps one page of a list; hasMorePage is true while pageNum is below pages.
 */
package com.fg.zjz.entity

data class PageResponse<T>(val list: List<T>, val pageNum: Int, val pageSize: Int, val pages: Int, val total: Int) {
    fun hasMorePage(): Boolean = pageNum < pages
}
