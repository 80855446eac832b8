/*
 * Runs a one-question-at-a-time form: it loads the form and any locally saved answers, merges them
 * into one answer map, steps the view through the questions, records each answer change, and
 * submits everything when the user moves past the last question. All form state lives in four
 * BehaviorSubjects created in onSubscribed. The navigation and answer streams read those subjects'
 * latest values, so they depend on the load having pushed content and answers first. Every answer
 * change rewrites the whole map to local storage. buildFormRequest turns the map into the save
 * request, rewriting multiple-choice answers as a bracketed, quoted list.
 */
package com.norbevia.app.domain.presentation.form

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.FormAnswer
import com.norbevia.app.domain.structure.model.FormContentList
import com.norbevia.app.domain.structure.model.FormDescriptionRequest
import com.norbevia.app.domain.structure.model.FormMetricRequest
import com.norbevia.app.domain.structure.model.FormQuestion
import com.norbevia.app.domain.structure.model.FormRequest
import com.norbevia.app.domain.structure.model.QuestionType
import com.norbevia.app.domain.structure.model.SaveFormRequest
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.FormPersistRequest
import com.norbevia.app.domain.structure.request.GetPersistedFormRequest
import com.norbevia.app.domain.structure.request.StoredFormAnswer

import io.reactivex.subjects.BehaviorSubject

/**
 * Each collaborator is an Operation whose result stream is chained with runWith, map and
 * subscribe. Apart from otherTag, the presenter holds no state of its own: everything else is
 * created per view in onSubscribed.
 */
class FormProgressPresenter(private val getUsersForm: Operation<FormRequest, FormContentList>,
                            private val saveUsersForm: Operation<SaveFormRequest, Unit>,
                            private val getImpersonatedUser: Operation<Unit, Client>,
                            private val getUserProfile: Operation<Unit, UserProfile>,
                            private val persistFormState: Operation<FormPersistRequest, Unit>,
                            private val getLocalFormState: Operation<GetPersistedFormRequest, java.util.HashMap<Int, Answer>>) : Presenter<FormView>() {

    // Prefix that marks a free-text "other" choice
    private val otherTag = "Other#"
    override fun onSubscribed(view: FormView) {

        // content holds the loaded form, currentIndex the question on screen, answers the answer
        // map keyed by question id, and userId the id sent with the save.
        val content = BehaviorSubject.create<FormContentList>()
        val currentIndex = BehaviorSubject.create<Int>()
        val answers = BehaviorSubject.create<HashMap<Int, Answer>>()
        val userId = BehaviorSubject.create<Int>()

        // A client uses its own profile id, and anyone else uses the impersonated user's id.
        // Either way the id only lands in userId, which is read when the form is saved.
        if(view.isClient)
            getUserProfile.invoke(Unit)
                .runWith(view, true)
                .map { it }
                .subscribe {
                    userId.onNext(it.id.toInt())
                }.disposedBy(view)
        else
            getImpersonatedUser.invoke(Unit).runWith(view, true)
                .map {
                    // In this branch the id is pushed from inside map, so it happens only because
                    // the chain is subscribed.
                    userId.onNext(it.id.toInt())
                }.subscribe().disposedBy(view)

        // Local state is fetched first, and the server form is requested inside its map, so the
        // merge below sees both. A null formRequest gives the local key "null" but the server id
        // -1.
        getLocalFormState.invoke(GetPersistedFormRequest(view.formRequest?.id.toString()))
				.runWith(view, true).map {localAnswers ->

					getUsersForm.invoke(FormRequest(view.formRequest?.id ?: -1))
                    .runWith(view, true, true, true)
                    .map { formContent ->

						content.onNext(formContent)
                        // Collects only answers that came from the server.
                        val sAnswers = HashMap<Int, Answer>()
                        formContent.questions.forEach {
                            var existsAnswer: MutableList<String>? = null
                            if(isMultipleQuestionWithAnswer(it)) {
                                // A stored multiple-choice answer is a bracketed, quoted list.
                                // Brackets and quotes are stripped, and the text is split between
                                // quoted entries. For example, ["A","B"] becomes A and B.
                                existsAnswer = it.answer!!.split(Regex("\"\\s*,\\s*\"")).map {
                                        // The split happens at quote-comma-quote, so the leading
                                        // [" and trailing "] remain on the first and last pieces
                                        // and are stripped here. Any bracket or quote inside a
                                        // choice's own text is removed as well.
                                        response -> response.replace("[", "")
                                        .replace("]", "")
                                        .replace(""""""", "")
                                        .replace(""""""", "")
                                }.toMutableList()
                            }

                            // Local answers fill only questions that have no server answer. For
                            // multiple questions, the local choices are joined as "A ,B ," and
                            // written back into the local answer too.
                            if(it.answer == null) {
                                val answerFromLocal = localAnswers[it.id]
                                // Non-multiple questions, and questions without choices, take the
                                // local answer text directly, which is null if nothing was stored.
                                if (it.choices == null || it.choices.isEmpty() || it.type() != QuestionType.MULTIPLE)
                                    it.answer = answerFromLocal?.answer
                                else {
                                    var newAnswer = ""
									answerFromLocal?.choices?.forEach { option ->
										newAnswer += "$option ,"
									}
									// A multiple question with no local entry gets an empty string
									// rather than null, because the forEach above never runs.
									it.answer = newAnswer
									localAnswers[it.id]?.answer = newAnswer
                                }
                            } else {
                                // existsAnswer is non-null only for multiple questions, so single
                                // answers are stored without choices.
                                it.answer?.let { answerText ->
                                    sAnswers[it.id] = Answer(it.id, answerText, existsAnswer, it.isRequired, it.multipleSelection, false ,it.otherOption)
                                }
                            }
                        }
						// Server answers replace the locally persisted ones for their questions;
						// local answers stay for the questions the server has not answered.
						val builtAnswers = localAnswers.apply { putAll(sAnswers) }
                        // The merged map is the localAnswers object itself, and later answer
                        // changes mutate this same HashMap in place.
                        answers.onNext(builtAnswers)
                        view.displayForm(formContent)
                    }.subscribe().disposedBy(view)
				}.subscribe().disposedBy(view)

        // Each state emission moves one step: Previous subtracts one and any other state adds one.
        // When no index exists yet, either state gives 0, so the first question appears only after
        // the view emits a state.
        view.currentState.map { state ->
            var currentIndexVal = currentIndex.value

            currentIndexVal = when(state){
                FormState.Previous -> if(currentIndex.value != null) currentIndex.value!! - 1 else 0
                else -> if(currentIndex.value != null) currentIndex.value!! + 1 else 0
            }

            // Falls back to 1 when the form has not loaded.
            val maxIndex = content.value?.questions?.size ?: 1

            // The new index is published before any checks, so the next emission steps from it.
            currentIndex.onNext(currentIndexVal)

            // With 5 questions, index 4 shows question 5 of 5 and offers finish. Index 5 then
            // satisfies hasFinished and triggers the save.
            if(isLastOption(currentIndexVal, maxIndex)) {
                content.value?.questions?.get(currentIndexVal)?.let { question ->
                    view.displayContent(question, currentIndexVal + 1, maxIndex)
                }
				view.presentFinish()
            }else {
                if (hasFinished(currentIndexVal, maxIndex)) {
                    // The request is built from the subjects' latest values at this moment, and
                    // finishForm runs only after the save emits.
                    saveUsersForm.invoke(buildFormRequest(answers, content, userId))
                            .runWith(view, true, true, true)
                            .map {
                                view.finishForm()
                            }.subscribe().disposedBy(view)
                } else {
                    content.value?.questions?.let {
						if (currentIndexVal < it.size) {
							it[currentIndexVal]?.let { question ->
                                val existingAnswer = answers.value?.get(question.id)
                                // The question's text is overwritten from the answer map, so going
                                // back shows edited answers. It becomes null when no answer is
                                // recorded.
                                question.answer = existingAnswer?.answer
                                view.displayContent(question, currentIndexVal + 1, maxIndex)
                            }
                        }
                    }
					view.presentNext()

                    // The previous button appears only from the second question on.
                    if (currentIndexVal > 0)
                        view.presentPrevious()
                    else
                        view.hidePrevious()
                }
            }
        }.subscribe().disposedBy(view)

        // Each change updates the shared answer map in place, republishes it and persists it.
        view.onAnswerChanged.map { answer ->
            val currentAnswers = answers.value
            val isMultiple = answer.isMultiple
            if(isMultiple){
                val currentAnswer = currentAnswers?.get(answer.questionId ?: -1)
                val currentChoices = currentAnswer?.choices?.toMutableList()
                // The first change for a multiple question that has no entry stores the incoming
                // answer as it is.
                if(currentAnswer != null){
                    if(answer.remove){
                        // Matching compares trimmed text against the first incoming choice, and
                        // every equal entry is dropped.
                        val newChoices = currentChoices?.filter {
                            it.trim() != answer.choices?.first()?.trim()
                        }

                        val normalizedChoices = if(answer.isOther) newChoices?.filter {
                            !it.contains(otherTag)
                        } else newChoices

                        // This is null only when the stored answer had no choices, and then the
                        // whole entry is removed.
                        if(normalizedChoices == null){
                            currentAnswers?.remove(answer.questionId)
                        } else {
                            currentAnswer.choices = normalizedChoices
                            currentAnswers?.set(answer.questionId ?: 0, currentAnswer)
                            // Emptying a required question blocks forward movement. Nothing here
                            // re-enables it.
                            if(normalizedChoices.isEmpty()) {
                                if(answer.isRequired == true)
                                    view.blockNext()
                            }
                        }
                    } else {
                        // An "other" choice replaces any earlier tagged entry. For example, [A,
                        // Other#x] plus other text y becomes [A, Other#y].
                        var updatedAnswer = currentChoices ?: mutableListOf()
                        var answerRef = answer.choices?.first()
                        if (answer.isOther) {
                            updatedAnswer = updatedAnswer.filter {option ->
                                !option.contains(otherTag)
                            }.toMutableList()
                            // A null answerRef becomes "Other#null" here, so the other path always
                            // adds an entry.
                            answerRef = "$otherTag$answerRef"
                        }
                        answerRef?.let {
                            updatedAnswer.add(it)
                            currentAnswer.choices = updatedAnswer
                            currentAnswers?.set(answer.questionId ?: 0, currentAnswer)
                            if(updatedAnswer.isEmpty()) {
                                if(answer.isRequired == true)
                                    view.blockNext()
                            } else if(answer.isRequired == true)
                                view.allowNext()
                        } ?: run {
							if(currentAnswer.choices != null && answer.isRequired == true)
								view.allowNext()
						}

                    }
                } else {
                    currentAnswers?.set(answer.questionId ?: 0, answer)
                }
            } else {
                // Single answers are replaced whole, or removed on a clear.
                if(answer.remove){
                    currentAnswers?.remove(answer.questionId ?: 0)
                    // Forward movement is blocked when a required answer is cleared.
                    if(answer.isRequired == true)
                        view.blockNext()
                } else {
                    currentAnswers?.set(answer.questionId ?: 0, answer)
                }
            }
            // Republishes the same map so navigation and saving read the latest answers.
            currentAnswers?.let { answers.onNext(it) }

			currentAnswers?.forEach {
				println("${it.value.questionId} => ${it.value.answer}")
			}

			// The whole map is rewritten every time as question id and answer pairs, stored under
			// the form id string.
			currentAnswers?.let {
				val answerRequests = arrayListOf<StoredFormAnswer>()
				it.forEach{ (index, answer) ->
					answerRequests.add(StoredFormAnswer(index,answer))
				}
				persistFormState.invoke(FormPersistRequest(view.formRequest?.id.toString(), answerRequests))
						.runWith(view, true, true)
						.map { }.subscribe().disposedBy(view)
			}

        }.subscribe().disposedBy(view)
    }

	/**
	 * Used only while loading, to decide whether server text is split into choices.
	 */
	private fun isMultipleQuestionWithAnswer(currentQuestion: FormQuestion): Boolean {
        return currentQuestion.type() == QuestionType.MULTIPLE && currentQuestion.answer != null
	}

    private fun buildFormRequest(answers: BehaviorSubject<HashMap<Int, Answer>>, content: BehaviorSubject<FormContentList>, userId: BehaviorSubject<Int>): SaveFormRequest {
        val answersList = arrayListOf<FormAnswer>()
        val questions = content.value?.questions
        answers.value?.forEach {entry ->
            val currentQuestion = questions?.first{formQuestion -> formQuestion.id == entry.key }
            var answered = entry.value.answer

            if(currentQuestion?.type() == QuestionType.MULTIPLE) {
                var newAnswer = ""

                // For example, choices [A, Other#x] become ["A", "x"]: the tag is cut off and each
                // entry is quoted. A multiple question with null choices becomes [].
                entry.value.choices?.forEachIndexed { index,  rawAnswer ->
                    var current = rawAnswer
                    if (index > 0)
                        newAnswer += ", "

                    if(current.contains(otherTag)){
                        val hasRealAnswer = current.split(otherTag)
                        if(hasRealAnswer.size > 1)
                            current = hasRealAnswer[1]
                    }

                    newAnswer += "\"$current\""
                }
                answered = "[$newAnswer]"
            }

            val metricRef = currentQuestion?.metric?.let {
                FormMetricRequest(it.id, it.organizationId)
            }
            // A null answer is sent as an empty string, and metric details are sent only when the
            // question has a metric.
            answersList.add(FormAnswer(id = entry.key, answer = answered ?: "", metric_id = currentQuestion?.metric?.id,
                    connected_to_metric = currentQuestion?.connectedToMetric , question_type = currentQuestion?.questionType, metric = metricRef))
        }
        // The form content must be loaded, or !! throws. userId may still be null if the profile
        // has not arrived.
        return SaveFormRequest(userId.value, FormDescriptionRequest(content.value?.id!!, answersList))
    }

    /**
     * True one step past the last index, which is what triggers the save.
     */
    private fun hasFinished(current: Int, total: Int) : Boolean {
        return current == total
    }

    /**
     * True at the last index, where finish is offered instead of next.
     */
    private fun isLastOption(current: Int, total: Int) : Boolean {
        return current == (total -1)
    }
}
