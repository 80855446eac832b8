/*
 * Builds an AddPhotoMetricPresenter for Koin by looking up its one dependency, the AddPhoto
 * operation, in the module's Koin context at the moment the factory is invoked.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.album.AddPhoto
import com.norbevia.app.domain.presentation.metric.AddPhotoMetricPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Holds the module so that the lookup goes through that module's context instance registry.
 */
internal class AddPhotoMetricPresenterDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, AddPhotoMetricPresenter> {
    override fun invoke(it: ParameterList): AddPhotoMetricPresenter {
        return AddPhotoMetricPresenter(
            addMetricOperation = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", AddPhoto::class, null, emptyParameterDefinition()
                )
            ),
        )
    }

}
