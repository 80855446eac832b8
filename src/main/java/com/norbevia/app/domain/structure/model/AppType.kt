/*
 * Three app kinds as enum constants, named in lowercase, so name() returns lowercase strings.
 */
package com.norbevia.app.domain.structure.model

enum class AppType {
    cronometer,
    samsung,
    macrosfirst
}
