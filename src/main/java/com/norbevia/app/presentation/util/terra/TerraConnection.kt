/*
 * Lists the connection choices that TerraManager.connect switches on; SAMSUNG_HEALTH is the only
 * one.
 */
package com.norbevia.app.presentation.util.terra

enum class TerraConnection {
    SAMSUNG_HEALTH
}
