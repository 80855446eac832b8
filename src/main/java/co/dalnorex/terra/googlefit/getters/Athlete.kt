/*
 * Reads the profile of the last Google account signed in on the device and serializes it to JSON
 * with Gson. It passes that JSON to GoogleFit.postData under the label athlete and keeps it in
 * athleteData, which stays empty until getAthleteData_2 runs.
 */
package co.dalnorex.terra.googlefit.getters

import android.content.Context

import co.dalnorex.terra.googlefit.GoogleFit
import co.dalnorex.terra.googlefit.models.AthleteData

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.Gson

class Athlete(private val devId: String, private val userId: String, private val context: Context) {
    private val gson = Gson()
    var athleteData : String = ""


    fun getAthleteData_2() {
        // With no signed-in account every value below is null. Gson leaves null fields out by
        // default, so they are omitted from the JSON rather than posted as null.
        val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)
        val name = account?.displayName
        val firstName = account?.givenName
        val lastName = account?.familyName
        val accountId = account?.id
        val accountEmail = account?.email

        athleteData = gson.toJson(
            AthleteData(
                displayName = name,
                givenName = firstName,
                familyName = lastName,
                userId = accountId,
                email = accountEmail
            )
        )
        GoogleFit.postData(athleteData, "athlete", userId, devId)
    }

    companion object {
        const val TAG = "AthleteDataGetterGoogleFit"
    }
}
