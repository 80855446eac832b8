/*
 * Runs an onboarding flow of numbered steps and moves between them on the view's skip,
 * primary-action and close events. The presenter keeps no step of its own. It copies the step the
 * view reports through currentState into a BehaviorSubject, and each button event reads that
 * latest value to choose the next step. Client and non-client users follow different paths. It
 * also loads the profile and keeps the latest picked avatar, and all subscriptions are disposed
 * with the view.
 */
package com.norbevia.app.domain.presentation.onboarding

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.ChangeAvatarRequest
import io.reactivex.subjects.BehaviorSubject

class OnBoardingPresenter(private val changeAvatarOperation: Operation<ChangeAvatarRequest, UserProfile>,
                          private val getProfileOperation: Operation<UserType, UserProfile>)
    : Presenter<OnBoardingView>() {
    override fun onSubscribed(view: OnBoardingView) {
        // Each subject keeps its latest value so later events can read it through value, which
        // stays null until something is emitted.
        val state = BehaviorSubject.create<BoardingState>()
        val image = BehaviorSubject.create<ChangeAvatarRequest>()
        val sendAvatar = BehaviorSubject.create<Unit>()
        val profile = BehaviorSubject.create<UserProfile>()

        view.currentState.subscribe(state::onNext).disposedBy(view)

        view.closeTrigger.subscribe { present(view, BoardingState.FINISHED) }.disposedBy(view)

        view.skip.subscribe {
            // Until the view reports a step, the state counts as FIRST. For example, a client
            // skipping on THIRD goes to FOURTH, while a non-client on THIRD finishes, and skipping
            // on FIRST or FIFTH always finishes.
            when(state.value ?: BoardingState.FIRST) {
                BoardingState.SECOND -> if (!view.isClient()) {
                    present(view, BoardingState.THIRD)
                } else {
                    present(view, BoardingState.FINISHED)
                }
                BoardingState.THIRD -> if (view.isClient()) {
                    present(view, BoardingState.FOURTH)
                } else {
                    present(view, BoardingState.FINISHED)
                }
                BoardingState.FOURTH -> if (view.isClient()) {
                    present(view, BoardingState.FIFTH)
                } else {
                    present(view, BoardingState.FINISHED)
                }
                else -> present(view, BoardingState.FINISHED)
            }
        }.disposedBy(view)

        // The profile is only stored here, and only the client's FOURTH step reads it.
        getProfileOperation(view.userType())
                .runWith(view, true, true, true)
                .subscribe(profile::onNext)
                .disposedBy(view)

        // Picking an image shows it right away but only stores the request, and nothing is
        // uploaded until a primary action on the avatar step.
        view.avatarSendTrigger.map {
            view.presentImage(it)
            ChangeAvatarRequest(it, view.userType())
        }.subscribe(image::onNext).disposedBy(view)

        // Each emission starts a new upload of the most recently picked image and finishes
        // onboarding when it emits; if no image was picked, the view is told instead.
        sendAvatar.subscribe {
            if (image.value != null) {
                changeAvatarOperation(image.value!!)
                        .runWith(view, true, true, true)
                        .subscribe { present(view, BoardingState.FINISHED) }
                        .disposedBy(view)
            } else {
                view.imageNotLoad()
            }
        }.disposedBy(view)

        view.primaryAction.subscribe {
            when(state.value ?: BoardingState.FIRST) {
                // Non-clients without a notification dialog jump from FIRST straight to THIRD,
                // skipping SECOND.
                BoardingState.FIRST -> if (!view.isClient() && !view.hasNotificationDialog()) {
                    present(view, BoardingState.THIRD)
                } else {
                    present(view, BoardingState.SECOND)
                }
                BoardingState.SECOND -> if (view.isClient()) {
                    if (view.hasNotificationDialog()) {
                        present(view, BoardingState.THIRD)
                    } else {
                        present(view, BoardingState.FOURTH)
                    }
                } else {
                    view.promptNotificationPermission()
                }
                BoardingState.THIRD -> if (view.isClient()) {
                    view.promptNotificationPermission()
                } else {
                    present(view, BoardingState.FOURTH)
                }
                BoardingState.FOURTH -> if (view.isClient()) {
                    // If the profile has not arrived yet, this press does nothing.
                    profile.value?.let { view.showConnectAccounts(it.id) }
                } else {
                    sendAvatar.onNext(Unit)
                }
                BoardingState.FIFTH -> sendAvatar.onNext(Unit)
                else -> {}
            }
        }.disposedBy(view)

        // Starts the flow at FIRST once all event streams are wired.
        present(view, BoardingState.FIRST)
    }

    /**
     * Every transition above goes through here, which picks the client or general rendering of the
     * step.
     */
    fun present(view: OnBoardingView, state: BoardingState) {
        if (view.isClient()) {
            view.presentClient(state)
        } else {
            view.present(state)
        }
    }
}
