/*
 * Binds a numeric form question. The metric field is filled from item.content, an optional unit
 * label is shown, and each edit reaches onOptionChanged as an Answer with the field's text. The
 * watcher is stored in the metric view's tag so a later bind removes it before setting text.
 */
package com.norbevia.app.presentation.front.adapter.binder.form

import android.text.TextWatcher
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.FormEditTextNumberOptionBinding
import com.norbevia.app.domain.presentation.form.FormItem
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.addTextChangedListener

class FormEditTextNumberBinder(
    val onOptionChanged: (Answer) -> Unit
) : BaseAdapterDataBinder<FormItem.ValueOption, FormEditTextNumberOptionBinding>(
    FormItem.ValueOption::class,
    R.layout.form_edit_text_number_option
) {
    override fun onBind(
        viewBinding: FormEditTextNumberOptionBinding,
        position: Int,
        item: FormItem.ValueOption
    ) {

        (viewBinding.metric.getTag(R.id.metric) as? TextWatcher)?.let {
            // Without this step, setText below would run the old watcher and report the new
            // content under the previous item's question id.
            viewBinding.metric.removeTextChangedListener(it)
        }

        viewBinding.metric.setText(item.content)

        // A null unit hides the label with GONE; otherwise the unit text is shown.
        item.unit?.let {
            viewBinding.unit.text = it
            viewBinding.unit.visibility = View.VISIBLE
        } ?: kotlin.run { viewBinding.unit.visibility = View.GONE }

        val watcher = viewBinding.metric.addTextChangedListener {
            onOptionChanged(
                Answer(
                    questionId = item.id,
                    answer = it.toString(),
                    choices = null,
                    isRequired = item.isRequired,
                    isMultiple = false
                )
            )
        }
        viewBinding.metric.setTag(R.id.metric, watcher)
    }
}
