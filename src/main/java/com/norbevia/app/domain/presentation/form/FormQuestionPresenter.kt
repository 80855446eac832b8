/*
 * Builds the on-screen items for one form question, choosing the item kind from the question's
 * type, then passes answer changes back to the view. On subscription it reads `view.question` for
 * every field, fills one list, hands it to `presentItem` once, and only then subscribes to the
 * view's streams. Both subscriptions are tied to the view through `disposedBy`.
 */
package com.norbevia.app.domain.presentation.form

import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.structure.model.QuestionType

class FormQuestionPresenter : Presenter<FormQuestionView>() {

    override fun onSubscribed(view: FormQuestionView) {
        view.question

        val items = ArrayList<FormItem>()

        // A null question makes `type()` null, so it lands in the else branch and yields one text
        // item with null id, answer and required flag.
        when(view.question?.type()) {
            QuestionType.TEXT -> {
                items.add(FormItem.EditTextOption(view.question?.id, view.question?.answer, view.question?.isRequired))
            }
            QuestionType.MULTIPLE -> {
                val qa = view.question
                // One `Option` per choice. The mapped result is discarded, and null choices add
                // nothing. `multipleSelection` falls back to false.
                qa?.choices?.map {
                    items.add(FormItem.Option(view.question?.id, it.title, view.question?.multipleSelection ?: false,
                        view.question?.answer, view.question?.isRequired, it.other))
                }
            }
            QuestionType.NUMBER -> {
                val metricText = view.question?.metric?.units
                items.add(FormItem.ValueOption(view.question?.id, metricText, view.question?.minNumber?.toInt(), view.question?.maxNumber?.toInt(),
                    view.question?.answer, view.question?.isRequired))
            }
            QuestionType.SCALE -> {
                // Missing bounds become 0, so a scale with neither min nor max is 0 to 0.
                items.add(FormItem.ScaleOption(view.question?.id, view.question?.lowLabel, view.question?.highLabel,
                    view.question?.minNumber?.toInt() ?: 0, view.question?.maxNumber?.toInt() ?: 0,
                    view.question?.multipleSelection, view.question?.answer, view.question?.isRequired))
            }
            else -> {
                // Any other type, including null, gets the same text entry as TEXT.
                items.add(FormItem.EditTextOption(view.question?.id, view.question?.answer, view.question?.isRequired))
            }
        }

        view.presentItem(view.question, items)

        // Each emitted `Answer` is forwarded unchanged to `notifyAnswer`.
        val answer = view.onAnswerChanged.map {
            view.notifyAnswer(it)
        }
            .subscribe()
        answer.disposedBy(view)

        // List update events are consumed without further action
        val update = view.onUpdateList.map {
        }
            .subscribe()
        update.disposedBy(view)
    }

}
