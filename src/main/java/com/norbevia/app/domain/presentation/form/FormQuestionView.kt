/*
 * Contract a question screen fulfils for `FormQuestionPresenter`: it supplies the question and
 * event streams, and receives the built items and answers.
 */
package com.norbevia.app.domain.presentation.form

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.domain.structure.model.FormQuestion
import io.reactivex.Observable

interface FormQuestionView : View {
    val question: FormQuestion?

    val onAnswerChanged: Observable<Answer>

    val onUpdateList: Observable<String>

    /**
     * The question may be null; the presenter then still sends one text item.
     */
    fun presentItem(question: FormQuestion?, items: List<FormItem>)

    fun resetChoices(items: List<FormItem>)

    fun notifyStart()

    fun notifyAnswer(answer: Answer)

    fun onListUpdate()
}
