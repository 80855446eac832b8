/*
 * Three media kinds in package scope, apart from ResourceList's nested enum.
 */
package com.norbevia.app.domain.structure.model

enum class ResourceType {
    IMAGE,
    VIDEO,
    AUDIO
}
