/*
 * Names an app by string; as a plain class, instances compare by identity.
 */
package com.norbevia.app.domain.structure.request

class DisconnectAppRequest(val app: String) {

}
