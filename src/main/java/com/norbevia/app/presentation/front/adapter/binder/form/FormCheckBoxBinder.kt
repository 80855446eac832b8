/*
 * Binds one choice of a form question as a checkbox row and turns check changes into Answer
 * callbacks. The binder instance keeps each bound CheckBox in a shared list. When a single-choice
 * option is checked, every other tracked box is unchecked, and that runs their own listeners,
 * which report removals. onBind first restores the checked state and border from item.content with
 * the listener detached. It then attaches the listener that reports through onOptionChanged and,
 * for plain options, through onSingleOption.
 */
package com.norbevia.app.presentation.front.adapter.binder.form

import android.view.View
import android.widget.CheckBox
import com.norbevia.app.R
import com.norbevia.app.databinding.FormCheckBoxOptionBinding
import com.norbevia.app.domain.presentation.form.FormItem
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.addTextChangedListener

class FormCheckBoxBinder(
    val onOptionChanged: (Answer) -> Unit,
    val onSingleOption: (title: String) -> Unit,
) : BaseAdapterDataBinder<FormItem.Option, FormCheckBoxOptionBinding>(
    FormItem.Option::class,
    R.layout.form_check_box_option
) {

    /**
     * Shared by every row this binder binds, whatever its position. onBind appends the row's box,
     * and only the single-choice uncheck loop reads the list.
     */
    private val checkBoxes = mutableListOf<CheckBox>()

    override fun onBind(
        viewBinding: FormCheckBoxOptionBinding,
        position: Int,
        item: FormItem.Option
    ) {

        viewBinding.optionLabel.text = item.title
        // The listener is detached before isChecked is set, so restoring state from the item does
        // not run the earlier listener and report an Answer.
        viewBinding.checkBox.setOnCheckedChangeListener(null)
        // The box is checked only when content contains this option's title. A null content gives
        // false, so the box starts unchecked.
        viewBinding.checkBox.isChecked = item.content?.contains(item.title) == true

        if (viewBinding.checkBox.isChecked) {
            viewBinding.borderBackground.setImageDrawable(
                viewBinding.root.context.getDrawable(
                    R.drawable.background_form_checkbox_outline_selected_transparent
                )
            )
        } else {
            viewBinding.borderBackground.setImageDrawable(
                viewBinding.root.context.getDrawable(
                    R.drawable.background_form_checkbox_outline_transparent
                )
            )
        }

        // other is nullable. Only true shows the free-text input in place of the label; null acts
        // like false.
        if (item.other == true) {
            viewBinding.inputOther.visibility = View.VISIBLE
            viewBinding.optionLabel.visibility = View.INVISIBLE
        } else {
            viewBinding.inputOther.visibility = View.GONE
            viewBinding.optionLabel.visibility = View.VISIBLE
        }

        checkBoxes.add(viewBinding.checkBox)

        viewBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                // Only in single-choice mode is every other tracked box unchecked. A box changes,
                // and so runs its listener's else branch, only if it was checked, and it then
                // reports a removal for its own option.
                if (!item.multipleOption) checkBoxes.forEach {
                    if (it != viewBinding.checkBox) {
                        it.isChecked = false
                    }
                }

                if (item.other == true) {
                    viewBinding.inputOther.visibility = View.VISIBLE
                    viewBinding.optionLabel.visibility = View.INVISIBLE

                    // For the free-text option, the Answer is sent on each text change, not on the
                    // check itself. The typed text is the single choice, and null or empty text
                    // sets remove.
                    viewBinding.inputOther.addTextChangedListener {
                        onOptionChanged(
                            Answer(
                                questionId = item.id,
                                answer = null,
                                choices = listOf(it.toString()),
                                isRequired = item.required,
                                isOther = true,
                                remove = it.isNullOrEmpty(),
                                isMultiple = item.multipleOption
                            )
                        )
                    }
                } else {
                    viewBinding.inputOther.visibility = View.GONE
                    viewBinding.optionLabel.visibility = View.VISIBLE

                    onOptionChanged(
                        Answer(
                            questionId = item.id,
                            answer = null,
                            choices = listOf(item.title),
                            isRequired = item.required,
                            isMultiple = item.multipleOption
                        )
                    )
                    // Only plain options pass their title to onSingleOption; the free-text path
                    // never calls it.
                    onSingleOption.invoke(item.title)
                }

                viewBinding.borderBackground.setImageDrawable(
                    viewBinding.root.context.getDrawable(
                        R.drawable.background_form_checkbox_outline_selected_transparent
                    )
                )
            } else {
                viewBinding.inputOther.visibility = View.GONE
                viewBinding.optionLabel.visibility = View.VISIBLE

                viewBinding.borderBackground.setImageDrawable(
                    viewBinding.root.context.getDrawable(
                        R.drawable.background_form_checkbox_outline_transparent
                    )
                )

                // Unchecking, whether by the user or by the single-choice loop above, reports this
                // option's title with remove set.
                onOptionChanged(
                    Answer(
                        questionId = item.id,
                        answer = null,
                        choices = listOf(item.title),
                        isRequired = item.required,
                        remove = true,
                        isMultiple = item.multipleOption
                    )
                )

            }
        }
    }
}
