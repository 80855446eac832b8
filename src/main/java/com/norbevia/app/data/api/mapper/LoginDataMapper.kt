package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.response.LoginDataDTO
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.domain.architecture.misc.Mapper
import java.util.concurrent.TimeUnit

/**
 * Map the initial LoginDataDTO to the LoginData
 */
class LoginDataMapper: Mapper<LoginDataDTO, LoginData>{
    override fun LoginDataDTO.map(): LoginData {
        //Set the expiration date -> Now + the time until the token expires
        //Also leave a 5 second buffer period to make sure the token is valid
        val expirationDate = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(this.expires_in - 5)
        return LoginData(
            this.access_token,
            this.refresh_token,
            expirationDate
        )
    }
}
