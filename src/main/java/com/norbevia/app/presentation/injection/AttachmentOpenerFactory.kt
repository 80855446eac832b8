/*
 * Builds an AttachmentOpener for Koin by resolving a FileOpener from the held module each time the
 * factory is invoked; the passed parameters go unused.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.logic.opener.AttachmentOpener
import com.norbevia.app.domain.logic.opener.FileOpener
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class AttachmentOpenerFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> AttachmentOpener {

    override operator fun invoke(it: ParameterList): AttachmentOpener {
        return AttachmentOpener(
            opener = thisModule.get<FileOpener>()
        )
    }

}
