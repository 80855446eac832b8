/*
 * Connects to Samsung Health through the Terra SDK and pulls recent health data. connect checks
 * that the Samsung Health app is installed and builds a Terra instance. The instance's callback
 * fetches a token through getTerraToken, then initTerra opens the connection and fetchInfo
 * requests data for the last five days. sync reads the last update stamp from terraPreferences and
 * either calls fetchInfo on the existing instance or goes through connect. The terra field is the
 * shared state: only connect sets it, and every later SDK call goes through a null-safe call on
 * it.
 */
package com.norbevia.app.presentation.util.terra

import android.content.Context
import co.dalnorex.terra.Terra
import co.dalnorex.terra.enums.Connections
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.TerraToken
import com.norbevia.app.domain.structure.model.TerraTokenLink
import com.norbevia.app.domain.structure.request.GetTerraTokenLinkRequest
import com.norbevia.app.domain.structure.request.GetTerraTokenRequest
import com.norbevia.app.domain.structure.request.SaveTerraRequest
import com.norbevia.app.presentation.util.extension.isAppInstalled
import java.util.Calendar

class TerraManager(
    private val getTerraToken: Operation<GetTerraTokenRequest, TerraToken>,
    private val saveTerraInfo: Operation<SaveTerraRequest, Unit>,
    private val terraPreferences: TerraPreferences,
    private val getTerraTokenLink: Operation<GetTerraTokenLinkRequest, TerraTokenLink>,
) {

    /**
     * Null until connect gets past the install check. Once set, sync reuses it even if
     * initConnection later reported failure.
     */
    private var terra: Terra? = null

    private val samsungHealthPackage = "com.samsung.android.service.health"

    fun connect(
        userId: String,
        context: Context,
        view: View,
        connection: TerraConnection,
        onLoading: ((Boolean) -> Unit)?,
        onMissingConnection: (() -> Unit)? = null
    ) {
        println("#SAMSUNG Creating Terra Instance")
        // When the app is missing, the terra field is left as it was, so an instance from an
        // earlier call stays in use by sync.
        if (!context.packageManager.isAppInstalled(samsungHealthPackage)) {
            onMissingConnection?.invoke()
            return
        }

        terra = Terra("YOUR_TERRA_DEV_ID", context, userId, { success ->
            println("#SAMSUNG Terra State $success")
            when (connection) {
                TerraConnection.SAMSUNG_HEALTH -> {
                    // Shadows the TerraConnection parameter with the SDK's own Connections value,
                    // which initTerra needs.
                    val connection: Connections = Connections.SAMSUNG
                    // onLoading(true) is sent before the token request. The matching false is sent
                    // only inside map, once a token has arrived and initTerra has returned.
                    onLoading?.invoke(true)
                        getTerraToken(
                            GetTerraTokenRequest(
                                userId = userId,
                                devId = "YOUR_TERRA_DEV_ID",
                                terraApiKey = "YOUR_TERRA_API_KEY"
                            )
                        ).runWith(
                        view,
                        true,
                        false,
                        false
                    ).map {
                        println("#SAMSUNG connecting Terra!")
                        initTerra(
                            context,
                            connection,
                            it,
                            view,
                            onMissingConnection
                        )
                        onLoading?.invoke(false)
                        // The mapped value is Unit, so the token is not passed on past this point.
                        Unit
                    }.subscribe()
                }
            }
        })
    }

    private fun initTerra(
        context: Context,
        terraConnection: Connections,
        token: TerraToken,
        view: View,
        onMissingConnection: (() -> Unit)?
    ) {
        terra?.initConnection(
            terraConnection,
            token.token,
            context,
            schedulerOn = true,
        ) { success ->
            println("#SAMSUNG Init with $success")
            // A failed init is reported through onMissingConnection, but fetchInfo still runs on
            // both outcomes.
            if (!success) {
                onMissingConnection?.invoke()
            }
            print(success)
            fetchInfo(view)
        }
    }

    private fun fetchInfo(
        view: View
    ) {
        // Fetch the data of the last five days
        val startCal: Calendar = Calendar.getInstance()
        // Moves the start back five calendar days at the current time of day. For example, 10:00
        // now gives a start of 10:00 five days earlier.
        startCal.add(Calendar.DATE, -5)

        // This preferences call is made before any data request, and its callback only logs.
        terraPreferences.sync {
            println("#SAMSUNG :: Marking with Timestamp")
        }

        val endCal: Calendar = Calendar.getInstance()

        println("#SAMSUNG :: Attempt fetch daily")
        // The four requests below are sent one after another over the same window, with no
        // ordering between them. Each callback ignores its payload and only logs.
        terra?.getDaily(Connections.SAMSUNG, startCal.time, endCal.time) { _ ->
            println("#SAMSUNG :: Get Daily Successful? ${startCal.time} - ${endCal.time}")
        }

        terra?.getSleep(Connections.SAMSUNG, startCal.time, endCal.time) { _ ->
            println("#SAMSUNG :: Get Sleep Successful? ${startCal.time} - ${endCal.time}")
        }

        terra?.getNutrition(Connections.SAMSUNG, startCal.time, endCal.time) { _ ->
            println("#SAMSUNG :: Get Nutrition Successful? ${startCal.time} - ${endCal.time}")
        }

        terra?.getActivity(Connections.SAMSUNG, startCal.time, endCal.time) { _ ->
            println("#SAMSUNG :: Get Activity Successful? ${startCal.time} - ${endCal.time}")
        }
    }

    private fun isTerraConnected(): Boolean {
        // True as soon as an instance exists, not when its connection has succeeded.
        return terra != null
    }

    fun sync(userId: String, context: Context, view: View) {
        println("#SAMSUNG BEFORE  SYNC")
        // A null stamp skips everything, so sync neither fetches nor connects until a stamp has
        // been stored.
        terraPreferences.lastUpdate { date ->
            if (date != null) {
                if (isRefreshTimeoutReached(date)) {
                    if (isTerraConnected()) {
                        println("#SAMSUNG Sync already connected")
                        fetchInfo(
                            view = view
                        )
                    } else {
                        println("#SAMSUNG Sync not connected")
                        // The onLoading lambda here only logs, for both the true and the false
                        // call. No missing-app callback is passed.
                        connect(
                            userId = userId,
                            context = context,
                            view = view,
                            connection = TerraConnection.SAMSUNG_HEALTH,
                            onLoading = {
                                println("#SAMSUNG Sync with success")
                            },
                            onMissingConnection = null
                        )
                    }
                }
            }
        }
    }

    private fun isRefreshTimeoutReached(
        lastUpdate: String
    ): Boolean {
        // The stamp is parsed as epoch milliseconds; a non-numeric string makes toLong throw
        // NumberFormatException.
        val lastUpdateLong: Long = lastUpdate.toLong()
        val nowLong: Long = Calendar.getInstance().time.time
        // Minutes elapsed since the last update
        val timeDiff = (((nowLong - lastUpdateLong) / 1000) / 60)
        System.out.println("#SAMSUNG Sync minutes difference -> $timeDiff")
        // Integer division truncates toward zero. 90 seconds elapsed gives 1 and 30 seconds gives
        // 0, so both return true. The result is false only when the stamp is at least 60 seconds
        // ahead of now; for example, -60000 ms gives -1.
        return timeDiff >= 0
    }
}
