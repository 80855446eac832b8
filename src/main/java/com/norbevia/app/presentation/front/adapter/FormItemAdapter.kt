/*
 * Shows FormItem rows through DataBinderAdapter with four binders for free text, check boxes,
 * numbers and scales. All four report answers as Answer values through onOptionChanged. Only the
 * check-box binder also gets onSingleOption, which passes a String.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.form.FormItem
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.presentation.front.adapter.binder.form.FormCheckBoxBinder
import com.norbevia.app.presentation.front.adapter.binder.form.FormEditTextBinder
import com.norbevia.app.presentation.front.adapter.binder.form.FormEditTextNumberBinder
import com.norbevia.app.presentation.front.adapter.binder.form.FormScaleBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class FormItemAdapter(
    onOptionChanged: (Answer) -> Unit,
    onSingleOption: (String) -> Unit
) : DataBinderAdapter<FormItem>(
    FormEditTextBinder(onOptionChanged),
    FormCheckBoxBinder(onOptionChanged, onSingleOption),
    FormEditTextNumberBinder(onOptionChanged),
    FormScaleBinder(onOptionChanged)
)
