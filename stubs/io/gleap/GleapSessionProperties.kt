// Stand-in for the Gleap SDK (io.gleap:gleap-android-sdk), which no registry reachable here serves; written from the app's calls.
package io.gleap

/** What the app tells Gleap about an identified contact. */
class GleapSessionProperties {
    var email: String? = null
    var name: String? = null
}
