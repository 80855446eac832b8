/*
 * Holds two nullable strings, terraUserId and provider; either may be null.
 */
package com.norbevia.app.domain.structure.request

class ConnectAppRequest(val terraUserId: String?, val provider: String?) {}
