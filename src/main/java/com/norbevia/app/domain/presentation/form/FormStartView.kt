/*
 * Contract for the start screen: it supplies the form content and start clicks, and receives the
 * summary to display.
 */
package com.norbevia.app.domain.presentation.form

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.FormContentList
import io.reactivex.Observable

interface FormStartView : View {
    val content: FormContentList

    val startClickTrigger: Observable<Unit>

    /**
     * `amount` receives the number of questions.
     */
    fun present(title: String, description: String, amount: Int)

    fun notifyStart()
}
