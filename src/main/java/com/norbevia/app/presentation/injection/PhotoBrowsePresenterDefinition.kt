/*
 * Builds a PhotoBrowsePresenter for Koin from its single photo delete operation, resolved by class
 * from the module's registry.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.album.DeletePhoto
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.album.PhotoBrowsePresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class PhotoBrowsePresenterDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> PhotoBrowsePresenter {
    /**
     * Each call constructs a new presenter and resolves the delete operation again, passing no
     * parameters.
     */
    override fun invoke(it: ParameterList) = PhotoBrowsePresenter(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", DeletePhoto::class, null, emptyParameterDefinition())))
}
