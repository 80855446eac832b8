/*
 * Wraps a SwitchAccountRequest under the single field user_login, adding no other data.
 */
package com.norbevia.app.domain.structure.request

data class SwitchAccountDTO(val user_login: SwitchAccountRequest)
