/*
 * Builds the push topic for a configuration and emits it once. The topic is "PRODUCTION/", then
 * the role, then "-", then the SHA-512 hex of "role-id". The role is "client" or "coach", taken
 * from the application instance.
 */
package com.norbevia.app.presentation.logic.operation

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.presentation.NorbeViaApplication

import io.reactivex.Observable

import java.security.MessageDigest

class GetNotificationsTopic: Operation<Configuration, String> {

    override fun invoke(input: Configuration): Observable<String> {
        val target = if(NorbeViaApplication.instance.isClient()) {
            "client"
        } else {
            "coach"
        }
        val topic = buildString {
            append("PRODUCTION")
            append("/")
            append(target)
            append("-")
            append(sha512Hex("$target-${input.id}"))
        }
        return Observable.just(topic)
    }

    private fun sha512Hex(input: String): String {
        // Hash the UTF-8 bytes of the input
        val digest = MessageDigest.getInstance("SHA-512")
        val hashBytes = digest.digest(input.toByteArray(Charsets.UTF_8))

        // Convert the hash bytes to a hexadecimal string
        val hexBuilder = StringBuilder(hashBytes.size * 2)
        for (b in hashBytes.map { it.toInt() }) {
            // toInt sign-extends negative bytes, but masking with 0xf keeps both indexes in 0..15.
            // For example, byte -1 becomes b = -1, and both nibbles give 15, which appends "ff".
            val index1 = (b shr 4) and 0xf
            val index2 = b and 0xf
            hexBuilder.append(characters[index1])
            hexBuilder.append(characters[index2])
        }
        return hexBuilder.toString()
    }

    companion object {
        private const val characters = "0123456789abcdef"
    }

}
