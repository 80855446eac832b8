package com.norbevia.app.presentation.front.adapter.binder.form

import android.view.ViewGroup
import android.widget.LinearLayout
import com.norbevia.app.R
import com.norbevia.app.databinding.FormScaleItemOptionBinding
import com.norbevia.app.domain.presentation.form.FormItem
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.front.view.ScaleItemView
import com.norbevia.app.presentation.util.extension.getPointsDimension

class FormScaleBinder(
    val onOptionChanged: (Answer) -> Unit,
) : BaseAdapterDataBinder<FormItem.ScaleOption, FormScaleItemOptionBinding>(
    FormItem.ScaleOption::class,
    R.layout.form_scale_item_option
) {

    override fun onBind(
        viewBinding: FormScaleItemOptionBinding,
        position: Int,
        item: FormItem.ScaleOption
    ) {
        // Each view gets an equal share of the row, e.g. a 1..5 scale gives five views of weight
        // 0.2.
        val weight = 1F / (item.start..item.end).count().toFloat()

        val labelSmall = viewBinding.root.context.getPointsDimension(R.dimen.text_small)

        viewBinding.list.removeAllViews()

        val rowItems = mutableListOf<ScaleItemView>()

        for (value in item.start..item.end) {

            val scaleVal = ScaleItemView(viewBinding.root.context).apply {
                // The view id is the scale value itself, so ids repeat across rows that share a
                // range.
                id = value
                setValue(value.toString(), labelSmall)
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    weight
                )
            }

            // Views are added to the container, which is cleared at the start of each bind, so a
            // second bind on the same row replaces the earlier set.
            viewBinding.list.addView(scaleVal)

            rowItems.add(scaleVal)

            // Restore the saved selection once the views are attached
            if (item.content == value.toString()) {
                // Selection is applied after a 100 ms delay so the views are attached first; every
                // view whose index is below the saved value, and the saved value's own view, is
                // selected, as a tap selects them.
                scaleVal.postDelayed({
                    rowItems.forEachIndexed { index, itemView ->
                        if (index < value || index == value - item.start) itemView.select()
                    }
                }, 100)
            }

            scaleVal.setOnClickListener {
                // Views with an index below the tapped value are selected and the rest unselected,
                // e.g. tapping 3 on a 1..5 scale selects indexes 0 to 2.
                rowItems.forEachIndexed { index, itemView ->
                    if (index >= (((it as ScaleItemView).value?.toInt() ?: 0))) {
                        itemView.unselect()
                    } else {
                        itemView.select()
                    }
                }

                // The reported content is the tapped value as text, which is what a later bind
                // compares against to restore the selection.
                onOptionChanged(
                    Answer(
                        questionId = item.id,
                        answer = value.toString(),
                        choices = null,
                        isRequired = item.isRequired,
                        isMultiple = false
                    )
                )

                (it as ScaleItemView).select()

                viewBinding.root.invalidate()

                println("Value => ${(it as ScaleItemView).value}")
            }

        }

        viewBinding.lowerLabel.text = item.lowerLabel
        viewBinding.highLabel.text = item.highLabel

    }
}
