/*
 * Is either a Client request with no data or a Coach request that names a client by string id.
 */
package com.norbevia.app.domain.structure.request

sealed class GetMetricListRequest {
    object Client : GetMetricListRequest()
    data class Coach(val clientId: String) : GetMetricListRequest()
}
