package com.norbevia.app.presentation.injection

import android.content.Context
import android.content.SharedPreferences

import com.cloudfiveapp.push.PushMessageReceiver
import com.norbevia.app.domain.architecture.misc.Logger
import com.norbevia.app.domain.logic.opener.FileOpener
import com.norbevia.app.presentation.front.activity.warning.WarningConfiguration
import com.norbevia.app.presentation.healthConnect.HealthConnectManager
import com.norbevia.app.presentation.healthConnect.HealthConnectParser
import com.norbevia.app.presentation.healthConnect.HealthConnectPreferences
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.intercom.GleapHandler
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

/**
 * Koin module for the presentation layer. Most bindings are factories, so each get() builds a new
 * instance. Only the "UPDATE" warning configuration is shared.
 */
val presentationModule = module {
        // Every preferences wrapper below reads this one private file. Renaming
        // "CoreSharedPreferences" would leave previously saved values behind in the old file.
        factory<SharedPreferences> { get<Context>().getSharedPreferences("CoreSharedPreferences", Context.MODE_PRIVATE) }
        factory<GetNotificationsTopic> { GetNotificationsTopic() }
        factory<LocalGetString> { LocalGetString(get()) }
        factory<LocalSaveString> { LocalSaveString(get()) }
        factory<RemoveNotificationsTopic> { RemoveNotificationsTopic(get()) }
        factory<SetNotificationsTopic> { SetNotificationsTopic(get()) }
        factory<ParametersSerializer> { ParametersSerializer(get()) }
        // Anything that asks for a Logger gets an AnalyticsLogger, and a new one on each
        // resolution.
        factory<Logger> { AnalyticsLogger() }

        factory<FileOpener> { AndroidFileOpener(get()) }
        factory<NotificationHandlerRegistry> { NotificationHandlerRegistry() }
        factory<CommunityNotificationResolver> { CommunityNotificationResolver(get()) }

        // The three constructor arguments are resolved by type from this module, so the argument
        // order must match the constructor's parameter types.
        factory<PendingIntentHandler> { AndroidPendingIntentHandler(get(), get(), get()) }

        // This assumes the application class implements PushMessageReceiver. If it does not, the
        // cast throws ClassCastException when the receiver is first resolved.
        factory<PushMessageReceiver> { get<Context>().applicationContext as PushMessageReceiver }

        // Declared as a single named "UPDATE", so lookups must pass that name. One instance, and
        // any state it keeps, lives for the whole Koin context.
        single<WarningConfiguration>("UPDATE") { FrontWarningConfiguration(get()) }

        factory<ShareContent> { AndroidShareContent(get()) }

        factory<TerraPreferences> { AndroidTerraPreferences(get()) }
        factory<TerraManager> { AndroidTerraManager(get(), get()) }

        factory<OnBoardingPreferences> { AndroidOnBoardingPreferences(get()) }

       factory<NotificationPreferences> { AndroidNotificationPreferences(get()) }
        factory<GleapHandler> { GleapAndroidHandler(get()) }
        factory<GleapPreferences> { AndroidGleapPreferences(get()) }
        factory<CoachMessagePreferences> { AndroidCoachMessagePreferences(get()) }
        factory<TermsAndConditionsPreferences> { AndroidTermsAndConditionsPreferences(get()) }
        factory<CurrentWorkoutPreference> { AndroidCurrentWorkoutPreference(get()) }

        factory<HealthConnectParser> { AndroidHealthConnectParser() }
        factory<HealthConnectManager> { AndroidHealthConnectManager(get(), get()) }
        factory<HealthConnectPreferences> { AndroidHealthConnectPreferences(get()) }

        factory<EmojiResolver> { AndroidEmojiResolver(get()) }

        factory<RequestHandler> { AndroidRequestHandler(get()) }
}
