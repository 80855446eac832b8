package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.account.SwitchAccountOperation
import com.norbevia.app.data.operation.album.AddPhoto
import com.norbevia.app.data.operation.album.DeletePhoto
import com.norbevia.app.data.operation.album.GetAlbum
import com.norbevia.app.data.operation.album.GetAlbumList
import com.norbevia.app.data.operation.app.ConnectApp
import com.norbevia.app.data.operation.app.ConnectMacroFirst
import com.norbevia.app.data.operation.app.DisconnectApp
import com.norbevia.app.data.operation.app.GetConnectedApps
import com.norbevia.app.data.operation.client.GetClient
import com.norbevia.app.data.operation.client.GetClientListCompliance
import com.norbevia.app.data.operation.client.GetClientListGrouped
import com.norbevia.app.data.operation.coach.GetCoachList
import com.norbevia.app.data.operation.coach.GetCoaches
import com.norbevia.app.data.operation.community.AddCommunity
import com.norbevia.app.data.operation.community.AddLikeToPost
import com.norbevia.app.data.operation.community.AddPost
import com.norbevia.app.data.operation.community.ConnectCronometer
import com.norbevia.app.data.operation.community.DeleteCommunity
import com.norbevia.app.data.operation.community.DeletePost
import com.norbevia.app.data.operation.community.GetAvailableAccounts
import com.norbevia.app.data.operation.community.GetCommunities
import com.norbevia.app.data.operation.community.GetCommunityPosts
import com.norbevia.app.data.operation.community.GetCommunityUsers
import com.norbevia.app.data.operation.community.GetMentionsAndReactions
import com.norbevia.app.data.operation.community.GetOrganizationsUsers
import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.community.GetPostComments
import com.norbevia.app.data.operation.community.ManageUserInCommunity
import com.norbevia.app.data.operation.community.RemoveLikeFromPost
import com.norbevia.app.data.operation.community.ReportPost
import com.norbevia.app.data.operation.community.UploadFile
import com.norbevia.app.data.operation.config.GetAndSaveConfiguration
import com.norbevia.app.data.operation.config.GetBranding
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.data.operation.config.GetTimezoneList
import com.norbevia.app.data.operation.form.GetClientForm
import com.norbevia.app.data.operation.form.GetPersistedFormState
import com.norbevia.app.data.operation.form.PersistFormState
import com.norbevia.app.data.operation.form.SaveClientForm
import com.norbevia.app.data.operation.health.AddHealthConnectMetric
import com.norbevia.app.data.operation.local.LocalContainsObject
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.local.LocalRemoveObject
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.data.operation.message.AddMessage
import com.norbevia.app.data.operation.message.AddMessageFromWorkout
import com.norbevia.app.data.operation.message.GetConversationList
import com.norbevia.app.data.operation.message.GetGifsListOperation
import com.norbevia.app.data.operation.message.GetMessageList
import com.norbevia.app.data.operation.message.GetUnreadMessagesCount
import com.norbevia.app.data.operation.message.UpdateConversation
import com.norbevia.app.data.operation.metric.AddMetric
import com.norbevia.app.data.operation.metric.DeleteMetric
import com.norbevia.app.data.operation.metric.GetMetric
import com.norbevia.app.data.operation.metric.GetMetricList
import com.norbevia.app.data.operation.notes.DeleteClientNote
import com.norbevia.app.data.operation.notes.EditClientNotes
import com.norbevia.app.data.operation.notes.GetClientNotes
import com.norbevia.app.data.operation.notes.SaveClientNotes
import com.norbevia.app.data.operation.notifications.UpdateNotificationSettings
import com.norbevia.app.data.operation.nutrition.GetMemberNutritionTarget
import com.norbevia.app.data.operation.nutrition.GetNutritionSummary
import com.norbevia.app.data.operation.reactions.DeleteReactOnMessage
import com.norbevia.app.data.operation.reactions.ReactOnMessage
import com.norbevia.app.data.operation.resource.GetResource
import com.norbevia.app.data.operation.resource.GetResourceList
import com.norbevia.app.data.operation.resource.GetResourcesFolder
import com.norbevia.app.data.operation.resource.PutLessonFavorite
import com.norbevia.app.data.operation.streaks.GetStreaks
import com.norbevia.app.data.operation.streaks.ShareMemberStreak
import com.norbevia.app.data.operation.tags.GetTags
import com.norbevia.app.data.operation.task.AssignTask
import com.norbevia.app.data.operation.task.GetAvailableTasks
import com.norbevia.app.data.operation.task.GetProgress
import com.norbevia.app.data.operation.task.GetProgressHistory
import com.norbevia.app.data.operation.task.GetProgressSummary
import com.norbevia.app.data.operation.task.GetTaskList
import com.norbevia.app.data.operation.task.UpdateTask
import com.norbevia.app.data.operation.terra.GetTerraToken
import com.norbevia.app.data.operation.terra.GetTerraTokenLink
import com.norbevia.app.data.operation.terra.GetTerraWidgetSession
import com.norbevia.app.data.operation.terra.SaveTerraInfo
import com.norbevia.app.data.operation.user.auth.ChangePassword
import com.norbevia.app.data.operation.user.auth.ConfirmResetCode
import com.norbevia.app.data.operation.user.auth.GetLoggedStatus
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.data.operation.user.auth.Logout
import com.norbevia.app.data.operation.user.auth.RefreshLogin
import com.norbevia.app.data.operation.user.auth.ResetPassword
import com.norbevia.app.data.operation.user.auth.RestartSession
import com.norbevia.app.data.operation.user.profile.ChangeAvatar
import com.norbevia.app.data.operation.user.profile.GetAndSaveProfile
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.data.operation.user.profile.GetProfile
import com.norbevia.app.data.operation.user.profile.UpdateProfile
import com.norbevia.app.data.operation.user.registration.RegisterNewUser
import com.norbevia.app.data.operation.workout.CompleteWorkout
import com.norbevia.app.data.operation.workout.FavoriteWorkout
import com.norbevia.app.data.operation.workout.GetPerformanceList
import com.norbevia.app.data.operation.workout.GetWorkoutHistory
import com.norbevia.app.data.operation.workout.SavePerformance
import com.norbevia.app.data.operation.workout.UpdateWorkoutDate

import org.koin.dsl.module.module

/**
 * Each block below registers one data operation in this module, and each is built the same way.
 * Every constructor argument is passed by name, so renaming a constructor parameter breaks the
 * matching block at compile time, while reordering parameters does not. Each argument comes from a
 * call to singleCyclicDependency() with no arguments. That call fills parameters of different
 * types, so the type it returns is inferred from the parameter it is passed to. Changing a
 * parameter's type therefore changes what is requested, with no edit needed here.
 */
val dataModule = module {
    // The same parameter name, such as baseService, appears in most blocks. Each occurrence is
    // resolved from the type declared by that class's own constructor, not from the name.
    factoryCyclicDependency {
        AddPhoto(
            mediaService = singleCyclicDependency(),
            baseService = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        DeletePhoto(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetAlbum(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetAlbumList(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetClient(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetClientListCompliance(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetClientListGrouped(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetAndSaveConfiguration(
            baseService = singleCyclicDependency(),
            configLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        GetBranding(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetConfiguration(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetTimezoneList(
            baseService = singleCyclicDependency(),
            configLocalDataSource = singleCyclicDependency()
        )
    }

    // This operation takes three sources, including settingsLocalDataSource. LocalContainsObject
    // below takes only the first two, so the two classes do not share one constructor shape.
    factoryCyclicDependency {
        LocalGetObject(
            localDataSource = singleCyclicDependency(),
            remoteDataSource = singleCyclicDependency(),
            settingsLocalDataSource = singleCyclicDependency()
        )
    }

    // Removing and saving need only the local source, unlike the get and contains operations,
    // which also take remoteDataSource.
    factoryCyclicDependency {
        LocalRemoveObject(localDataSource = singleCyclicDependency())
    }

    factoryCyclicDependency {
        LocalSaveObject(localDataSource = singleCyclicDependency())
    }

    // The five message operations from here through UpdateConversation share one pair of
    // dependencies, messagesService and messagesLocalDataSource. Keep them in step if that pair
    // changes.
    factoryCyclicDependency {
        AddMessage(
            messagesService = singleCyclicDependency(),
            messagesLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        GetConversationList(
            messagesService = singleCyclicDependency(),
            messagesLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        GetMessageList(
            messagesService = singleCyclicDependency(),
            messagesLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        GetUnreadMessagesCount(
            messagesService = singleCyclicDependency(),
            messagesLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        UpdateConversation(
            messagesService = singleCyclicDependency(),
            messagesLocalDataSource = singleCyclicDependency()
        )
    }

    // This operation takes only the service and no local source.
    factoryCyclicDependency {
        GetGifsListOperation(messagesService = singleCyclicDependency())
    }

    // This operation names its remote dependency messagesRemoteDataSource rather than
    // messagesService. The argument names must follow its constructor, not its neighbours.
    factoryCyclicDependency {
        AddMessageFromWorkout(
            messagesLocalDataSource = singleCyclicDependency(),
            messagesRemoteDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        AddMetric(
            mediaService = singleCyclicDependency(),
            baseService = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        DeleteMetric(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetMetric(baseService = singleCyclicDependency())
    }

    // GetMetricList and GetProgressHistory are the only list-style operations here that also take
    // settingsLocalDataSource. A new parameter on either of them has to be added in its own block.
    factoryCyclicDependency {
        GetMetricList(
            baseService = singleCyclicDependency(),
            settingsLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        GetResource(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetResourceList(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        PutLessonFavorite(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetProgress(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetProgressHistory(
            baseService = singleCyclicDependency(),
            settingsLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        GetTaskList(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        UpdateTask(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetProgressSummary(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetPerformanceList(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        CompleteWorkout(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        SavePerformance(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetWorkoutHistory(baseService = singleCyclicDependency())
    }

    // Password changes take the configuration and user local sources as well as the service. All
    // three arguments must be supplied here.
    factoryCyclicDependency {
        ChangePassword(
            baseService = singleCyclicDependency(),
            configLocalDataSource = singleCyclicDependency(),
            userLocalDataSource = singleCyclicDependency()
        )
    }

    // GetLoggedStatus is built from local sources only, with no baseService.
    factoryCyclicDependency {
        GetLoggedStatus(
            authLocalDataSource = singleCyclicDependency(),
            userLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        Login(
            baseService = singleCyclicDependency(),
            userLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        Logout(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        RefreshLogin(
            baseService = singleCyclicDependency(),
            userLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        ResetPassword(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        ConfirmResetCode(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        ChangeAvatar(
            baseService = singleCyclicDependency(),
            userLocalDataSource = singleCyclicDependency()
        )
    }

    // This block, RestartSession and RegisterNewUser each take authLocalDataSource together with
    // userLocalDataSource. The order of named arguments does not matter.
    factoryCyclicDependency {
        GetAndSaveProfile(
            baseService = singleCyclicDependency(),
            authLocalDataSource = singleCyclicDependency(),
            userLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        GetProfile(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        UpdateProfile(
            baseService = singleCyclicDependency(),
            userLocalDataSource = singleCyclicDependency()
        )
    }

    // This operation depends on the local user source alone.
    factoryCyclicDependency {
        GetLocalProfile(userLocalDataSource = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetLocalUserToImpersonate(
            baseService = singleCyclicDependency(),
            userLocalDataSource = singleCyclicDependency()
        )
    }

    // The contains check takes local and remote sources but, unlike LocalGetObject, no settings
    // source.
    factoryCyclicDependency {
        LocalContainsObject(
            localDataSource = singleCyclicDependency(),
            remoteDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        GetStreaks(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        ShareMemberStreak(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        AddCommunity(
            baseService = singleCyclicDependency(),
            mediaService = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        GetCommunities(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        DeleteCommunity(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetCommunityPosts(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetCommunityUsers(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetOrganizationsUsers(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        ManageUserInCommunity(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        AddPost(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        AddLikeToPost(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        RemoveLikeFromPost(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetPostComments(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        DeletePost(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        UploadFile(
            baseService = singleCyclicDependency(),
            mediaService = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        ReportPost(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetPermissions(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetCoachList(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetMentionsAndReactions(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        UpdateNotificationSettings(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        ConnectCronometer(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetConnectedApps(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        DisconnectApp(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetMemberNutritionTarget(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetNutritionSummary(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetAvailableTasks(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        AssignTask(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetTerraWidgetSession(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        ConnectApp(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetTerraToken(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        SaveTerraInfo(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetAvailableAccounts(baseService = singleCyclicDependency())
    }

    // Switching accounts takes the same three dependencies as ChangePassword: the service plus the
    // configuration and user local sources.
    factoryCyclicDependency {
        SwitchAccountOperation(
            baseService = singleCyclicDependency(),
            configLocalDataSource = singleCyclicDependency(),
            userLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        RestartSession(
            baseService = singleCyclicDependency(),
            authLocalDataSource = singleCyclicDependency(),
            userLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        GetTerraTokenLink(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        UpdateWorkoutDate(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        AddHealthConnectMetric(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetClientForm(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        SaveClientForm(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        ConnectMacroFirst(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        FavoriteWorkout(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        SaveClientNotes(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetClientNotes(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        EditClientNotes(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        DeleteClientNote(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        ReactOnMessage(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        DeleteReactOnMessage(baseService = singleCyclicDependency())
    }

    // The two form-state operations take only localDataSource, unlike GetClientForm and
    // SaveClientForm, which take baseService.
    factoryCyclicDependency {
        PersistFormState(localDataSource = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetPersistedFormState(localDataSource = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetCoaches(baseService = singleCyclicDependency())
    }

    // Here the configuration source is passed under the name configurationLocalDataSource, while
    // other blocks use configLocalDataSource. Each name must match its own constructor.
    factoryCyclicDependency {
        RegisterNewUser(
            baseService = singleCyclicDependency(),
            authLocalDataSource = singleCyclicDependency(),
            configurationLocalDataSource = singleCyclicDependency(),
            userLocalDataSource = singleCyclicDependency()
        )
    }

    factoryCyclicDependency {
        GetTags(baseService = singleCyclicDependency())
    }

    factoryCyclicDependency {
        GetResourcesFolder(baseService = singleCyclicDependency())
    }
}
