package com.norbevia.app.data.api.mapper

import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.Client

/**
 * Reads the compliance type by enum name, ignoring case and treating spaces and dashes as
 * underscores, so "at-risk" and "AT_RISK" both give AT_RISK. A missing or unknown type gives null.
 */
class ClientComplianceMapper : Mapper<String?, Client.Compliance?> {
    override fun String?.map(): Client.Compliance? {
        // For example " at-risk " becomes "AT_RISK"; a null input returns null before the lookup.
        val name = this?.trim()?.uppercase()?.replace(' ', '_')?.replace('-', '_') ?: return null
        // Needs an exact name match; an unknown name gives null, never an exception as valueOf
        // would.
        return Client.Compliance.values().firstOrNull { it.name == name }
    }
}
