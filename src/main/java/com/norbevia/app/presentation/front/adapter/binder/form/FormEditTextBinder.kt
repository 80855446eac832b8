package com.norbevia.app.presentation.front.adapter.binder.form

import com.norbevia.app.R
import com.norbevia.app.databinding.FormEditTextOptionBinding
import com.norbevia.app.domain.presentation.form.FormItem
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.addTextChangedListener

/**
 * Binds a free-text form field and reports every edit as a text answer with no choices.
 */
class FormEditTextBinder(
    val onOptionChanged: (Answer) -> Unit
) : BaseAdapterDataBinder<FormItem.EditTextOption, FormEditTextOptionBinding>(
    FormItem.EditTextOption::class,
    R.layout.form_edit_text_option
) {

    override fun onBind(
        viewBinding: FormEditTextOptionBinding,
        position: Int,
        item: FormItem.EditTextOption
    ) {

        // Prefilling happens before the listener is attached, so restoring saved content does not
        // report it as a new answer.
        item.content?.let {
            viewBinding.inputResetCode.setText(it)
        }

        viewBinding.inputResetCode.addTextChangedListener {
            onOptionChanged(
                Answer(
                    questionId = item.id,
                    answer = it.toString(),
                    choices = null,
                    isRequired = item.required,
                    isMultiple = false
                )
            )
        }
    }
}
