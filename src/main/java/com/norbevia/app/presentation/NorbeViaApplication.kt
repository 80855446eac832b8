/*
 * Sets up process-wide services when the app starts: error reporting, the big-image viewer, and
 * then the Koin container built from six modules. The Koin context is captured after startup so
 * the push receiver can be resolved from it, which makes the order of these steps matter.
 */
package com.norbevia.app.presentation

import android.app.Application
import com.cloudfiveapp.push.CloudFivePush
import com.cloudfiveapp.push.PushMessageReceiver
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.presentation.injection.apiDataModule
import com.norbevia.app.presentation.injection.baseDataModule
import com.norbevia.app.presentation.injection.dataModule
import com.norbevia.app.presentation.injection.domainModule
import com.norbevia.app.presentation.injection.presentationModule
import com.norbevia.app.presentation.injection.productModule
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.rollbar.android.Rollbar
import io.gleap.Gleap
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.startKoin
import org.koin.core.KoinContext

class NorbeViaApplication : Application() {
    companion object {
        /**
         * Assigned at the start of onCreate, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        @get:JvmName("instance") lateinit var instance: NorbeViaApplication private set

        fun getInstance() : NorbeViaApplication {
            return instance
        }
    }

    lateinit var koin: KoinContext
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this

        Rollbar.init(this)
        BigImageViewer.initialize(GlideImageLoader.with(applicationContext))

        startKoin(
            this,
            listOf(
                domainModule,
                baseDataModule,
                apiDataModule,
                dataModule,
                presentationModule,
                productModule)
        )

        koin = getKoin()

        // This must run after startKoin, because the receiver is fetched from the container.
        CloudFivePush.configure(this, koin.get<PushMessageReceiver>())

        if (!isClient()) {
            Gleap.initialize("YOUR_GLEAP_API_KEY", this)
            Gleap.getInstance().showFeedbackButton(false)
        }
    }

    fun isClient(): Boolean = true

    /**
     * Since isClient returns true, this resolves to CLIENT.
     */
    val userType: UserType get() = if (isClient()) UserType.CLIENT else UserType.COACH

}
