/*
 * Koin module that tells the app how to build its presentation-layer objects, resolving each
 * constructor argument by type from the bindings loaded with it. Nearly every binding is a
 * factory, so each request builds a new object; the only shared instance is the
 * WarningConfiguration bound under the name "UPDATE". Many preference and operation classes
 * receive the SharedPreferences built here, so they all read and write the same private
 * "CoreSharedPreferences" file. Types requested here but not bound here, such as Context or the
 * Terra and Health Connect operations, have to come from other modules loaded together with this
 * one, or resolution fails when first requested.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import android.content.SharedPreferences

import com.cloudfiveapp.push.PushMessageReceiver
import com.norbevia.app.data.operation.health.AddHealthConnectMetric
import com.norbevia.app.data.operation.terra.GetTerraToken
import com.norbevia.app.data.operation.terra.GetTerraTokenLink
import com.norbevia.app.data.operation.terra.SaveTerraInfo
import com.norbevia.app.domain.architecture.misc.Logger
import com.norbevia.app.domain.logic.opener.FileOpener
import com.norbevia.app.presentation.front.activity.warning.UpdateWarningConfiguration
import com.norbevia.app.presentation.front.activity.warning.WarningConfiguration
import com.norbevia.app.presentation.healthConnect.HealthConnectManager
import com.norbevia.app.presentation.healthConnect.HealthConnectParser
import com.norbevia.app.presentation.healthConnect.HealthConnectPreferences
import com.norbevia.app.presentation.injection.injected.AndroidFileOpener
import com.norbevia.app.presentation.injection.injected.AndroidLogger
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.intercom.GleapHandler
import com.norbevia.app.presentation.logic.notification.CloudFivePushMessageReceiver
import com.norbevia.app.presentation.logic.notification.NotificationHandlerRegistry
import com.norbevia.app.presentation.logic.notification.PendingIntentHandler
import com.norbevia.app.presentation.logic.notification.resolver.CommunityNotificationResolver
import com.norbevia.app.presentation.logic.operation.GetNotificationsTopic
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.logic.operation.RemoveNotificationsTopic
import com.norbevia.app.presentation.logic.operation.SetNotificationsTopic
import com.norbevia.app.presentation.logic.operation.ShareContent
import com.norbevia.app.presentation.util.CoachMessagePreferences
import com.norbevia.app.presentation.util.CurrentWorkoutPreference
import com.norbevia.app.presentation.util.handler.RequestHandler
import com.norbevia.app.presentation.util.intercom.GleapPreferences
import com.norbevia.app.presentation.util.notifications.NotificationPreferences
import com.norbevia.app.presentation.util.onboarding.OnBoardingPreferences
import com.norbevia.app.presentation.util.onboarding.TermsAndConditionsPreferences
import com.norbevia.app.presentation.util.resolver.EmojiResolver
import com.norbevia.app.presentation.util.terra.TerraManager
import com.norbevia.app.presentation.util.terra.TerraPreferences

import org.koin.dsl.module.module

val presentationModule = module {
        // A new binding object is made on every request, but Android caches preferences by name,
        // so all callers work on the same stored file.
        factory<SharedPreferences> { get<Context>().getSharedPreferences("CoreSharedPreferences", Context.MODE_PRIVATE) }
        factory<GetNotificationsTopic> { GetNotificationsTopic() }
        factory<LocalGetString> { LocalGetString(get()) }
        factory<LocalSaveString> { LocalSaveString(get()) }
        // The explicit type argument makes Koin build a new GetNotificationsTopic for this object,
        // separate from the one the set operation gets.
        factory<RemoveNotificationsTopic> { RemoveNotificationsTopic(get(), get<GetNotificationsTopic>()) }
        factory<SetNotificationsTopic> { SetNotificationsTopic(get(), get<GetNotificationsTopic>()) }
        factory<ParametersSerializer> { ParametersSerializer(get()) }
        // Anything that asks for a Logger gets an AndroidLogger, and a new one on each
        // resolution.
        factory<Logger> { AndroidLogger() }

        factory<FileOpener> { AndroidFileOpener(get()) }
        // Because this is a factory, each consumer gets its own empty registry, and handlers
        // registered in one instance are not visible through another.
        factory<NotificationHandlerRegistry> { NotificationHandlerRegistry() }
        factory<CommunityNotificationResolver> { CommunityNotificationResolver(get()) }

        // The constructor arguments are resolved by type from this module, so the argument
        // order must match the constructor's parameter types.
        factory<PendingIntentHandler> { PendingIntentHandler(get(), get()) }

        // Gson, Context, handler registry and pending-intent handler, in constructor order.
        factory<PushMessageReceiver> { CloudFivePushMessageReceiver(get(), get(), get(), get()) }

        // Built on the first request for the name "UPDATE" and then reused for the rest of the
        // process, so its state is shared by every consumer. Asking for WarningConfiguration
        // without this name does not match this binding.
        single<WarningConfiguration>("UPDATE") { UpdateWarningConfiguration(get()) }

        factory<ShareContent> { ShareContent(get()) }

        factory<TerraPreferences> { TerraPreferences(get(), get()) }
        // Each typed get picks a Terra operation from the data layer, and the untyped third
        // argument takes its type from TerraManager's constructor.
        factory<TerraManager> { TerraManager(get<GetTerraToken>(), get<SaveTerraInfo>(), get(), get<GetTerraTokenLink>()) }

        factory<OnBoardingPreferences> { OnBoardingPreferences(get(), get()) }

       factory<NotificationPreferences> { NotificationPreferences(get(), get()) }
        factory<GleapHandler> { GleapHandler(get()) }
        factory<GleapPreferences> { GleapPreferences(get(), get()) }
        // Its three arguments, like those on the next two lines, are matched to constructor
        // parameters by type alone.
        factory<CoachMessagePreferences> { CoachMessagePreferences(get(), get(), get()) }
        factory<TermsAndConditionsPreferences> { TermsAndConditionsPreferences(get(), get()) }
        factory<CurrentWorkoutPreference> { CurrentWorkoutPreference(get(), get(), get()) }

        factory<HealthConnectParser> { HealthConnectParser() }
        // AddHealthConnectMetric comes from outside this module, while the other arguments are
        // matched by type, which may include the parser bound just above.
        factory<HealthConnectManager> { HealthConnectManager(get(), get<AddHealthConnectMetric>(), get(), get()) }
        factory<HealthConnectPreferences> { HealthConnectPreferences(get(), get()) }

        factory<EmojiResolver> { EmojiResolver(get()) }

        // Each request gets a new handler, so nothing held in one RequestHandler is shared with
        // another.
        factory<RequestHandler> { RequestHandler(get()) }
}
