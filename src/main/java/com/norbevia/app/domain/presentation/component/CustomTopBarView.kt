/*
 * Contract the top bar presenter calls to render the fetched client.
 */
package com.norbevia.app.domain.presentation.component

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Client

interface CustomTopBarView : View {

    fun presentContent(client: Client)

}
