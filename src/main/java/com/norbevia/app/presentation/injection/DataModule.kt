/*
 * Declares the Koin module that builds the app's data-layer operations. When code asks the
 * container for an operation class, the matching factory lambda runs and resolves that operation's
 * constructor arguments: an HTTP client by name, Gson by type, or other operations by class, which
 * may in turn resolve their own dependencies. The module itself holds no state, and each factory
 * returns a new object, so two operations that depend on the same class each receive a separate
 * instance. Resolution happens only when a factory runs, so the order of declarations does not
 * matter. A request fails at that point if the running context has no definition for a named
 * client, Gson or a string operation asked for here.
 */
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
import com.norbevia.app.data.operation.message.AddReceivedMessage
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
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.logic.operation.RemoveNotificationsTopic

import org.koin.dsl.module.module

/**
 * The data operations. Every binding is a factory, so each injection builds a new instance, and
 * every constructor argument is passed by name. HTTP operations take the client named "main"
 * (bearer token); login, token refresh and the password reset steps take "auth" (basic). An
 * operation that depends on another operation asks for it by its class: definitions are found by
 * the class they are declared under, and an Operation type would match every one of them.
 */
val dataModule = module {
    // "main" picks the named client binding. Dropping the name would match every named client
    // and fail.
    factory {
        AddPhoto(client = get("main"))
    }

    factory {
        DeletePhoto(client = get("main"))
    }

    factory {
        GetAlbum(client = get("main"))
    }

    factory {
        GetAlbumList(client = get("main"))
    }

    factory {
        // Pairs the "main" client with the generic LocalSaveObject factory declared further down.
        // The Client type argument only fixes the compile-time type of the parameter; the object
        // built is that shared generic definition.
        GetClient(
            client = get("main"),
            saveObjectOperation = get<LocalSaveObject<Client>>()
        )
    }

    factory {
        GetClientListCompliance(client = get("main"))
    }

    factory {
        GetClientListGrouped(client = get("main"))
    }

    factory {
        // Same shape as GetClient, with Configuration as the saved type. GetBranding,
        // GetConfiguration, GetLoggedStatus, Logout and RestartSession read that type back through
        // LocalGetObject<Configuration>.
        GetAndSaveConfiguration(
            client = get("main"),
            saveObjectOperation = get<LocalSaveObject<Configuration>>()
        )
    }

    factory {
        // GetBranding and GetConfiguration receive only a local reader and no HTTP client, so
        // neither can reach the server through the clients bound in this module.
        GetBranding(getObjectOperation = get<LocalGetObject<Configuration>>())
    }

    factory {
        GetConfiguration(getObjectOperation = get<LocalGetObject<Configuration>>())
    }

    factory {
        GetTimezoneList(client = get("main"))
    }

    // The type argument is erased at runtime, so each of the three local-object bindings below
    // answers a request for that class with any type argument, e.g. LocalGetObject<LoginData>.
    factory {
        // Gson is resolved by the type the constructor declares, and the string reader is
        // requested by its class. Each request gets its own reader, because this is a factory like
        // every other binding here.
        LocalGetObject<Any>(
            gson = get(),
            getStringOperation = get<LocalGetString>()
        )
    }

    factory {
        // Removal needs no Gson, since the constructor takes only the string writer. Logout and
        // RestartSession request this binding as LocalRemoveObject<Any>, the same type argument
        // used in the definition.
        LocalRemoveObject<Any>(saveStringOperation = get<LocalSaveString>())
    }

    factory {
        // LocalSaveObject is the write counterpart of LocalGetObject: Gson plus the
        // LocalSaveString operation in place of LocalGetString. It backs the Client,
        // Configuration, LoginData and UserProfile saves requested in this module.
        LocalSaveObject<Any>(
            gson = get(),
            saveStringOperation = get<LocalSaveString>()
        )
    }

    factory {
        AddMessage(client = get("main"))
    }

    factory {
        // AddReceivedMessage is the only message operation here built without an HTTP client; it
        // receives Gson alone.
        AddReceivedMessage(gson = get())
    }

    factory {
        GetConversationList(client = get("main"))
    }

    factory {
        GetMessageList(client = get("main"))
    }

    factory {
        GetUnreadMessagesCount(client = get("main"))
    }

    factory {
        UpdateConversation(client = get("main"))
    }

    factory {
        GetGifsListOperation(client = get("main"))
    }

    factory {
        AddMessageFromWorkout(client = get("main"))
    }

    factory {
        AddMetric(client = get("main"))
    }

    factory {
        DeleteMetric(client = get("main"))
    }

    factory {
        GetMetric(client = get("main"))
    }

    factory {
        GetMetricList(client = get("main"))
    }

    factory {
        GetResource(client = get("main"))
    }

    factory {
        GetResourceList(client = get("main"))
    }

    factory {
        PutLessonFavorite(client = get("main"))
    }

    factory {
        GetProgress(client = get("main"))
    }

    factory {
        GetProgressHistory(client = get("main"))
    }

    factory {
        GetTaskList(client = get("main"))
    }

    factory {
        UpdateTask(client = get("main"))
    }

    factory {
        GetProgressSummary(client = get("main"))
    }

    factory {
        GetPerformanceList(client = get("main"))
    }

    factory {
        CompleteWorkout(client = get("main"))
    }

    factory {
        SavePerformance(client = get("main"))
    }

    factory {
        GetWorkoutHistory(client = get("main"))
    }

    factory {
        // Unlike the reset steps, ChangePassword uses the "main" client.
        ChangePassword(client = get("main"))
    }

    factory {
        // Both arguments come from the same generic LocalGetObject factory. Because that binding
        // is a factory, GetLoggedStatus holds two separate reader instances, one typed for
        // LoginData and one for Configuration.
        GetLoggedStatus(
            getLoginDataObjectOperation = get<LocalGetObject<LoginData>>(),
            getConfigurationObjectOperation = get<LocalGetObject<Configuration>>()
        )
    }

    factory {
        // Login and RefreshLogin are built the same way: the "auth" client plus a LocalSaveObject
        // typed for LoginData. GetLoggedStatus reads that same type through
        // LocalGetObject<LoginData>.
        Login(
            client = get("auth"),
            saveObjectOperation = get<LocalSaveObject<LoginData>>()
        )
    }

    factory {
        // removePreferences is the plain string writer, LocalSaveString, passed under a different
        // parameter name. RestartSession below takes the other three dependencies with the same
        // names and types, but not this one.
        Logout(
            getConfigurationOperation = get<LocalGetObject<Configuration>>(),
            removeObjectOperation = get<LocalRemoveObject<Any>>(),
            removeNotificationsTopicOperation = get<RemoveNotificationsTopic>(),
            removePreferences = get<LocalSaveString>()
        )
    }

    factory {
        // Identical wiring to Login, so a change to the client or saver for one should be checked
        // against the other.
        RefreshLogin(
            client = get("auth"),
            saveObjectOperation = get<LocalSaveObject<LoginData>>()
        )
    }

    factory {
        ResetPassword(client = get("auth"))
    }

    factory {
        ConfirmResetCode(client = get("auth"))
    }

    factory {
        ChangeAvatar(client = get("main"))
    }

    factory {
        // GetProfile is declared after this factory. That is fine because its definition is looked
        // up only when GetAndSaveProfile is built, and each GetAndSaveProfile gets its own
        // GetProfile with its own "main" client.
        GetAndSaveProfile(
            getProfileOperation = get<GetProfile>(),
            saveObjectOperation = get<LocalSaveObject<UserProfile>>()
        )
    }

    factory {
        GetProfile(client = get("main"))
    }

    factory {
        UpdateProfile(client = get("main"))
    }

    factory {
        // The parameter has the same name as the one in GetAndSaveProfile, but here it is given
        // the local LocalGetObject<UserProfile> reader rather than the HTTP-backed GetProfile.
        GetLocalProfile(getProfileOperation = get<LocalGetObject<UserProfile>>())
    }

    factory {
        // Reads through LocalGetObject<Client>, the type argument GetClient uses for its
        // LocalSaveObject.
        GetLocalUserToImpersonate(getProfileOperation = get<LocalGetObject<Client>>())
    }

    factory {
        // Unlike the three local-object bindings above, LocalContainsObject is declared without a
        // type argument and needs only the string reader, no Gson.
        LocalContainsObject(getStringOperation = get<LocalGetString>())
    }

    factory {
        GetStreaks(client = get("main"))
    }

    factory {
        ShareMemberStreak(client = get("main"))
    }

    factory {
        AddCommunity(client = get("main"))
    }

    factory {
        GetCommunities(client = get("main"))
    }

    factory {
        DeleteCommunity(client = get("main"))
    }

    factory {
        GetCommunityPosts(client = get("main"))
    }

    factory {
        // getCoaches has no explicit type argument. Kotlin infers it from the declared type of
        // GetCommunityUsers' getCoaches parameter, and that class is what Koin looks up.
        GetCommunityUsers(
            client = get("main"),
            getCoaches = get()
        )
    }

    factory {
        // Each GetOrganizationsUsers request builds a fresh GetCommunityUsers. That in turn builds
        // its own "main" client reference and getCoaches dependency, so nothing is shared between
        // the outer and inner operation except definitions.
        GetOrganizationsUsers(
            client = get("main"),
            getCommunityUsers = get<GetCommunityUsers>()
        )
    }

    factory {
        ManageUserInCommunity(client = get("main"))
    }

    factory {
        AddPost(client = get("main"))
    }

    factory {
        AddLikeToPost(client = get("main"))
    }

    factory {
        RemoveLikeFromPost(client = get("main"))
    }

    factory {
        GetPostComments(client = get("main"))
    }

    factory {
        DeletePost(client = get("main"))
    }

    factory {
        UploadFile(client = get("main"))
    }

    factory {
        ReportPost(client = get("main"))
    }

    factory {
        GetPermissions(client = get("main"))
    }

    factory {
        GetCoachList(client = get("main"))
    }

    factory {
        GetMentionsAndReactions(client = get("main"))
    }

    factory {
        UpdateNotificationSettings(client = get("main"))
    }

    factory {
        ConnectCronometer(client = get("main"))
    }

    factory {
        GetConnectedApps(client = get("main"))
    }

    factory {
        DisconnectApp(client = get("main"))
    }

    factory {
        GetMemberNutritionTarget(client = get("main"))
    }

    factory {
        GetNutritionSummary(client = get("main"))
    }

    factory {
        GetAvailableTasks(client = get("main"))
    }

    factory {
        AssignTask(client = get("main"))
    }

    factory {
        GetTerraWidgetSession(client = get("main"))
    }

    factory {
        ConnectApp(client = get("main"))
    }

    factory {
        GetTerraToken(client = get("main"))
    }

    factory {
        SaveTerraInfo(client = get("main"))
    }

    factory {
        GetAvailableAccounts(client = get("main"))
    }

    factory {
        SwitchAccountOperation(client = get("main"))
    }

    factory {
        // Built the same way as Logout, minus the removePreferences string writer. A change to
        // Logout's shared dependencies will usually need the same change here.
        RestartSession(
            getConfigurationOperation = get<LocalGetObject<Configuration>>(),
            removeObjectOperation = get<LocalRemoveObject<Any>>(),
            removeNotificationsTopicOperation = get<RemoveNotificationsTopic>()
        )
    }

    factory {
        GetTerraTokenLink(client = get("main"))
    }

    factory {
        UpdateWorkoutDate(client = get("main"))
    }

    factory {
        AddHealthConnectMetric(client = get("main"))
    }

    factory {
        GetClientForm(client = get("main"))
    }

    factory {
        SaveClientForm(client = get("main"))
    }

    factory {
        ConnectMacroFirst(client = get("main"))
    }

    factory {
        FavoriteWorkout(client = get("main"))
    }

    factory {
        SaveClientNotes(client = get("main"))
    }

    factory {
        GetClientNotes(client = get("main"))
    }

    factory {
        EditClientNotes(client = get("main"))
    }

    factory {
        DeleteClientNote(client = get("main"))
    }

    factory {
        ReactOnMessage(client = get("main"))
    }

    factory {
        DeleteReactOnMessage(client = get("main"))
    }

    factory {
        // Form state is stored through Gson and LocalSaveString directly rather than through the
        // generic LocalSaveObject binding.
        PersistFormState(
            gson = get(),
            localSaveString = get<LocalSaveString>()
        )
    }

    factory {
        // The read side of PersistFormState, using Gson with LocalGetString. Any storage-format
        // change has to be made in both constructors' collaborators.
        GetPersistedFormState(
            gson = get(),
            localGetString = get<LocalGetString>()
        )
    }

    factory {
        // GetCoaches is declared near the end of the module while GetCommunityUsers may depend on
        // it through type inference. Declaration order is irrelevant because lookups happen when a
        // factory runs, not when the module is built.
        GetCoaches(client = get("main"))
    }

    factory {
        // Registration takes the "main" client, not the "auth" client that Login, RefreshLogin and
        // the reset steps use.
        RegisterNewUser(client = get("main"))
    }

    factory {
        // Like most bindings in this module, GetTags needs only the "main" client, so each
        // injection creates a new operation around that named client binding.
        GetTags(client = get("main"))
    }

    factory {
        GetResourcesFolder(client = get("main"))
    }
}
