/*
 * Builds an AlbumListPresenter on each invoke, taking its GetAlbumList operation from the instance
 * registry of the given module's Koin context.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.album.GetAlbumList
import com.norbevia.app.domain.presentation.album.AlbumListPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AlbumListPresenterDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, AlbumListPresenter> {
    /**
     * GetAlbumList must already be registered in that context, because the lookup runs here and
     * not when the definition is created.
     */
    override fun invoke(it: ParameterList): AlbumListPresenter {
        return AlbumListPresenter(
            getAlbumListOperation = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", GetAlbumList::class, null, emptyParameterDefinition()
                )
            ),
        )
    }

}
