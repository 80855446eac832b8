/*
 * Listens for connectivity broadcasts. When the attached network info reports a connected state,
 * it sends a local "onConnected" broadcast so components inside the app can react.
 */
package com.norbevia.app.presentation.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class NetworkReceiver: BroadcastReceiver(){
    override fun onReceive(mcontext: Context?, intent: Intent?) {
        // Only intents whose extras contain the network info key go on; all others are ignored.
        val hasNetworkInfo =
            intent != null && intent.extras?.containsKey(
                ConnectivityManager.EXTRA_NETWORK_INFO
            ) == true
        if (hasNetworkInfo) {
            val networkInfo = intent!!.extras!!["networkInfo"] as NetworkInfo?

            if (networkInfo!!.state == NetworkInfo.State.CONNECTED) {
                if (mcontext != null) {
                    val intent = Intent("onConnected")
                    LocalBroadcastManager.getInstance(mcontext!!)
                        .sendBroadcast(intent)
                }
            }
        }
    }
}
