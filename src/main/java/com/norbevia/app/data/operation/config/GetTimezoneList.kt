/*
 * Downloads the time zone list, parses the reply as an array of DTOs and emits them, mapped to the
 * domain form, inside one TimezoneList.
 */
package com.norbevia.app.data.operation.config

import com.norbevia.app.data.api.dto.model.TimezoneDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.TimezoneMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TimezoneList
import io.reactivex.Observable

class GetTimezoneList(private val client: HttpClient) : Operation<Unit, TimezoneList> {

    override operator fun invoke(input: Unit): Observable<TimezoneList> =
        client.get("/api/timezones")
            .asObject(Array<TimezoneDTO>::class)
            .map { groups ->
                TimezoneList(
                    groups
                        .toList()
                        .map(TimezoneMapper())
                )
            }
}
