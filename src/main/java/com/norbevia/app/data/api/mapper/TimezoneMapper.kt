/*
 * Turns a TimezoneDTO into a list item with its id, description and a TimeZone resolved from that
 * id; TimeZone.getTimeZone returns GMT for an unrecognised id.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.TimezoneDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.TimezoneList
import java.util.TimeZone

class TimezoneMapper : Mapper<TimezoneDTO, TimezoneList.Item> {

    override fun TimezoneDTO.map(): TimezoneList.Item {
        return TimezoneList.Item(
            timezoneId,
            description,
            TimeZone.getTimeZone(timezoneId)
        )
    }
}
