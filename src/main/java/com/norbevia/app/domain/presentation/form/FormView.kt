/*
 * Contract for the screen that runs a whole form. It exposes the request, a client flag, and the
 * state and answer streams, and it accepts commands to show content, set navigation buttons and
 * finish.
 */
package com.norbevia.app.domain.presentation.form

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.domain.structure.model.FormContentList
import com.norbevia.app.domain.structure.model.FormQuestion
import io.reactivex.Observable

interface FormView : View {
    val isClient: Boolean

    val formRequest: FormRequest

    val currentState: Observable<FormState>

    fun displayForm(it: FormContentList)

    /**
     * `index` and `total` are nullable, so content can be shown without a position.
     */
    fun displayContent(form: FormQuestion, index: Int?, total: Int?)

    fun presentPrevious()

    fun presentNext()

    fun presentFinish()

    fun hidePrevious()

    fun finishForm()

    fun blockNext()

    fun allowNext()

    val onAnswerChanged: Observable<Answer>
}
