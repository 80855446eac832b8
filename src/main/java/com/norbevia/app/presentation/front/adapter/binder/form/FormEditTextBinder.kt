/*
 * Binds a free-text form question. The field is filled from item.content, and every edit is sent
 * to onOptionChanged as an Answer holding the full text. The watcher is kept in the view's tag
 * under R.id.inputResetCode, so the next bind can find and detach it.
 */
package com.norbevia.app.presentation.front.adapter.binder.form

import android.text.TextWatcher
import com.norbevia.app.R
import com.norbevia.app.databinding.FormEditTextOptionBinding
import com.norbevia.app.domain.presentation.form.FormItem
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.addTextChangedListener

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
        // The watcher of an earlier bind is removed first, so it reports nothing for this item.
        (viewBinding.inputResetCode.getTag(R.id.inputResetCode) as? TextWatcher)?.let {
            viewBinding.inputResetCode.removeTextChangedListener(it)
        }

        // The text is set after the old watcher is gone and before the new one is added, so
        // restoring it reports no Answer.
        viewBinding.inputResetCode.setText(item.content)

        val watcher = viewBinding.inputResetCode.addTextChangedListener {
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
        // The watcher is stored so the next bind on this recycled view can remove it.
        viewBinding.inputResetCode.setTag(R.id.inputResetCode, watcher)
    }
}
