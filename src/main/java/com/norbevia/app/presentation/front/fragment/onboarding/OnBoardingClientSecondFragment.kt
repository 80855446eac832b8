/*
 * Fills the second client onboarding page with sample task content. It sets texts and an icon on
 * the included item views, writes a formatted count into the actions title, and then gives five
 * text views one shared size read from a dimension resource. All of this happens once in
 * onCreated, and nothing is released in onDestroying.
 */
package com.norbevia.app.presentation.front.fragment.onboarding

import com.norbevia.app.R
import com.norbevia.app.databinding.OnboardingClientSecondFragmentBinding
import com.norbevia.app.domain.presentation.onboarding.OnBoardingInformativeView
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.util.extension.getPointsDimension

class OnBoardingClientSecondFragment : BaseFragment<OnboardingClientSecondFragmentBinding>(), OnBoardingInformativeView {

    override val fragmentLayout: Int
        get() = R.layout.onboarding_client_second_fragment

    override fun onCreated() {
        binding.actionLessonsItem.description.text = getText(R.string.on_boarding_client_second_fragment_first_label)
        binding.actionLessonsItem.estimatedTime.text = getText(R.string.on_boarding_client_second_fragment_second_label)
        binding.actionItem.description.text = getText(R.string.on_boarding_client_second_fragment_third_label)

        // The task_actions_count resource is used as a format pattern that takes two integers.
        // Here 0 and 1 are passed, so a pattern such as "%d of %d" would read "0 of 1".
        binding.actionsTitle.taskTitle.text = String.format(getText(R.string.task_actions_count).toString(), 0, 1)
        binding.actionItem.icon.setImageDrawable(context?.getDrawable(R.drawable.ic_book_open))

        // The dimension value comes from the getPointsDimension extension on Context. Assigning it
        // to textSize calls TextView.setTextSize with one argument, which treats the number as
        // scaled pixels.
        binding.lessonsTitle.taskTitle.textSize = context?.getPointsDimension(R.dimen.on_boarding_lessons_text_size)!!
        binding.actionsTitle.taskTitle.textSize = context?.getPointsDimension(R.dimen.on_boarding_lessons_text_size)!!
        binding.actionLessonsItem.description.textSize = context?.getPointsDimension(R.dimen.on_boarding_lessons_text_size)!!
        binding.actionLessonsItem.textView3.textSize = context?.getPointsDimension(R.dimen.on_boarding_lessons_text_size)!!
        binding.actionItem.description.textSize = context?.getPointsDimension(R.dimen.on_boarding_lessons_text_size)!!
    }

    override fun onDestroying() {

    }

}
