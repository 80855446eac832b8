/*
 * Wraps an origin value of any type T with a page number and page size, neither of them defaulted.
 */
package com.norbevia.app.domain.structure.request

data class GetPageRequest<T>(
    val origin: T,
    val pageNumber: Int,
    val pageSize: Int
)
