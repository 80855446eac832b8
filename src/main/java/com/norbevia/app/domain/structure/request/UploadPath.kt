/*
 * Declares four fixed constants whose names are lowercase with underscores.
 */
package com.norbevia.app.domain.structure.request

enum class UploadPath {
    organization_resources,
    organization_communities,
    organization_messages,
    organization_metrics
}
