/*
 * Converts a ConnectedAppDTOList into a ConnectedAppList, keeping result order and turning each
 * status string into a connected flag through checkConnectState.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ConnectedAppDTOList
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ConnectedAppItem
import com.norbevia.app.domain.structure.model.ConnectedAppList

//Map a ConnectedAppDTOList object to a ConnectedAppList
class ConnectedAppMapper : Mapper<ConnectedAppDTOList, ConnectedAppList> {
    override fun ConnectedAppDTOList.map(): ConnectedAppList {
        val apps = mutableListOf<ConnectedAppItem>()

        for(connectedAppDTO in this.result){
            apps.add(
                ConnectedAppItem(
                    connectedAppDTO.app,
                    checkConnectState(connectedAppDTO.status),
                    connectedAppDTO.icon_url,
                    connectedAppDTO.display_name
                )
            )
        }

        // An empty result gives an empty list.
        return ConnectedAppList(apps)
    }

    /**
     * This is an exact, case-sensitive match: only "Connected" gives true, so "connected" or
     * "Disconnected" give false.
     */
    fun checkConnectState(status: String): Boolean{
        return status == "Connected"
    }
}
