/*
 * Builds a MainPresenter for Koin from seven operations resolved out of the held module: profile
 * and configuration fetch-and-save, notification topic setup, unread count, logout, permissions
 * and community list.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.GetCommunities
import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.config.GetAndSaveConfiguration
import com.norbevia.app.data.operation.message.GetUnreadMessagesCount
import com.norbevia.app.data.operation.user.auth.Logout
import com.norbevia.app.data.operation.user.profile.GetAndSaveProfile
import com.norbevia.app.domain.presentation.main.MainPresenter
import com.norbevia.app.presentation.logic.operation.SetNotificationsTopic
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class MainPresenterFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> MainPresenter {

    /**
     * With an expression body the return type is inferred as MainPresenter;
     * GetAndSaveConfiguration binds to getAndSaveDynamicConfig, GetCommunities to
     * getCommunityList, and all seven resolve per call.
     */
    override operator fun invoke(it: ParameterList) = MainPresenter(
            getAndSaveProfile = thisModule.get<GetAndSaveProfile>(),
            getAndSaveDynamicConfig = thisModule.get<GetAndSaveConfiguration>(),
            setNotificationsTopic = thisModule.get<SetNotificationsTopic>(),
            getUnreadMessagesCount = thisModule.get<GetUnreadMessagesCount>(),
            logout = thisModule.get<Logout>(),
            getPermissions = thisModule.get<GetPermissions>(),
            getCommunityList = thisModule.get<GetCommunities>()
    )

}
