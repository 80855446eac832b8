/*
 * Shows one exercise group as a list: a header with the group's description, then one row per
 * exercise where the user can type, save and re-edit a performance value. setItems keeps a
 * reference to the group's exercise list and redraws all rows. Each entry bind first tints views
 * with the theme's primary colour through changeColor, which also sets the shared color field that
 * changeStateEdit reads. The bind then switches the input between a locked saved look and an
 * editable look. Saving writes the text back into the exercise and hands a SavePerformanceRequest
 * to onSave, while row taps and input taps go to onClick and onClickInput.
 */
package com.norbevia.app.presentation.front.adapter

import android.content.res.ColorStateList
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemExerciseEntryBinding
import com.norbevia.app.databinding.ItemExerciseHeaderBinding
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.SavePerformanceRequest
import com.norbevia.app.presentation.front.base.adapter.BaseBindingAdapter
import com.norbevia.app.presentation.front.base.adapter.BaseViewHolder
import com.norbevia.app.presentation.util.extension.getAttributeColor

class ExercisesListAdapter(
    private val onClick: (TaskList.Item.Workout.Exercise) -> Unit,
    private val onSave: (SavePerformanceRequest) -> Unit,
    private val onClickInput: (String) -> Unit
    ) : BaseBindingAdapter() {

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
    }
    /**
     * Set by changeColor on every entry bind; changeStateEdit(true) reads it, so changeColor has
     * to run first.
     */
    private lateinit var color: ColorStateList
    private var items: List<TaskList.Item.Workout.Exercise> = listOf()
    private var title: String? = null
    private var description: String? = null
    private var loading: Boolean = false

    init {
        setHasStableIds(true)
    }

    private val headerPosition: Int
        get() {
            return 0
        }

    // Position 0 is the header, so entries are shifted by one.
    private fun itemAt(position: Int): TaskList.Item.Workout.Exercise {
        return items[position - 1]
    }

    fun setItems(group: TaskList.Item.Workout.ExerciseGroup) {
        // The group's list is held by reference, not copied, so the save handler's writes to
        // currentProgress change the group's own exercise objects.
        items = group.exercises
        title = group.title
        description = group.description
        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size + 1

    override fun viewTypeToLayoutId(viewType: Int): Int =
        when (viewType) {
            TYPE_HEADER -> R.layout.item_exercise_header
            TYPE_ITEM -> R.layout.item_exercise_entry
            else -> throw IllegalArgumentException()
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemView = holder.itemView
        if (position == headerPosition) {
            val binding = holder.binder as ItemExerciseHeaderBinding
            val description = description
            if (description != null) {
                // A blank description hides the header text and clears it, while a null
                // description leaves the header views as they are.
                if (!description.isBlank()){
                    binding.expandTextView.visibility = View.VISIBLE
                    binding.expandTextView.setText(Html.fromHtml(description))
                    // Lets links in the HTML description be tapped.
                    binding.expandableText.movementMethod = LinkMovementMethod.getInstance()
                    // The line count is measured after layout, and 'more' appears only when it is
                    // above the expandable_limit resource.
                    binding.expandableText.post {
                        binding.more.visibility =
                            if (binding.expandableText.lineCount > itemView.context.resources?.getInteger(
                                    R.integer.expandable_limit)!!
                            ) View.VISIBLE else View.GONE
                    }
                    binding.more.setOnClickListener {
                        binding.expandCollapse.performClick()
                    }}else{
                    binding.expandTextView.visibility = View.GONE
                    binding.expandTextView.text =""
                }

            }
        } else {
            val item = itemAt(position)
            val binding = holder.binder as ItemExerciseEntryBinding
            // This call must come before any changeStateEdit call below, since it sets the color
            // field that the saved look is tinted with.
            changeColor(itemView,binding)


            binding.exerciseIconTitle.text = item.icon.toString()+". "
            binding.title.text = item.title
            // The video icon shows only for a video_link that is neither null nor empty.
            if (item.video_link != null){
                if (item.video_link.equals("")){
                    binding.iconVideo.visibility =View.GONE
                }else{
                    binding.iconVideo.visibility =View.VISIBLE
                }
            }else
            {
                binding.iconVideo.visibility =View.GONE
            }

            binding.setsReps.visibility =if (item.size.isBlank()) View.GONE else View.VISIBLE
            binding.setsReps.text = item.size

            if (item.details != null) {
                binding.details.visibility =if (item.details!!.isBlank()) View.GONE else View.VISIBLE
            }else{
                binding.details.visibility =View.GONE
            }
            binding.details.text = item.details

            // A non-blank currentProgress means a value was already saved, so the input starts in
            // the locked state and the edit area is shown.
            if (item.currentProgress != null) {
                if (!item.currentProgress.isBlank())
                    changeStateEdit(itemView,binding,true)
            }

            if (binding.editPerformance != null) {
                binding.editPerformance.visibility =if (item.currentProgress != null) {
                    if (item.currentProgress.isBlank())  View.GONE else  View.VISIBLE
                } else  View.GONE
            }
            // Shows the saved value; when it is null or blank, the block below falls back to
            // performance.
            binding.inputMessage.text = item.currentProgress
            val event_date = item.event_date
            if (event_date!=null){
                binding.timeSet.visibility = View.VISIBLE
                // Formats the date as year-month-day, adding 1 to month and zero-padding it to two
                // digits while day is not padded; for example, month 0 with day 5 ends in "-01-5".
                binding.timeSet.text= event_date.year.toString() +"-"+
                        (if ((event_date.month + 1) < 10) "0" + (event_date.month + 1).toString() else (event_date.month + 1).toString()) +
                        "-" + event_date.day
            }else{
                binding.timeSet.visibility = View.GONE

            }



            // In the fallback, a non-blank performance is shown locked with the edit area open;
            // with neither value present, the input is unlocked for typing.
            if (binding.inputMessage.text.isNullOrBlank()){
                if (item.performance != null && !item.performance.isBlank() ){
                    changeStateEdit(itemView,binding,true)
                    binding.editPerformance.visibility = View.VISIBLE
                    binding.inputMessage.text = item.performance
                }else{
                  changeStateEdit(itemView,binding,false)
                }
            }

            // When there is past history, its first entry's performance is shown and its
            // event_date replaces the date text set above. The timeSet visibility still follows
            // item.event_date.
            if (item.last_exercise.isNotEmpty()){
                binding.descriptionGroup.visibility = View.VISIBLE
                binding.description.text = item.last_exercise[0].performance


                binding.timeSet.text = item.last_exercise[0].event_date
            }else{
                binding.descriptionGroup.visibility = View.GONE
            }

            itemView.setOnClickListener {
                onClick(item)
            }

            // Toggles the edit area between visible and gone.
            binding.buttonAdd.setOnClickListener {
                binding.editPerformance.visibility = if (binding.editPerformance.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // Unlocks the input so that a saved value can be changed.
            binding.imageEdit.setOnClickListener {

                changeStateEdit(itemView,binding,false)

            }
            binding.save.setOnClickListener {
                // Stores the text on the exercise at position - 1, which removes the header
                // offset, so a later rebind shows it as saved. The position used is the one
                // captured when this row was bound.
                items[position-1].currentProgress = binding.inputMessage.text.toString()


                // Each save is sent with only the exercise id and the typed text.
                onSave.invoke(
                    SavePerformanceRequest(
                        id = item.id,
                        performance = binding.inputMessage.text.toString())
                )
                // Locks the input after the request has been handed to onSave.
                changeStateEdit(itemView,binding,true)
            }

            binding.inputMessage.setOnClickListener {
// Passes the row's adapter position as a string; the header counts, so the first exercise sends
// "1".
onClickInput.invoke(position.toString())
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == headerPosition -> TYPE_HEADER
            else -> TYPE_ITEM
        }
    }

    override fun getItemId(position: Int): Long {
        return when {
            // The header gets a fixed id, while entries take theirs from the exercise's hashCode;
            // these are the ids announced as stable in init.
            position == headerPosition -> -1221270899L
            else -> itemAt(position).hashCode().toLong()
        }
    }


    /**
     * Reads colorPrimary from the view's theme and keeps it in color for changeStateEdit. It also
     * applies it as a background tint to the row's icon, title, video, save, edit and reload
     * views.
     */
    fun changeColor(view: View, binding: ItemExerciseEntryBinding){
        val colorPrimary: Int =
            view.context.getAttributeColor(R.attr.colorPrimary)


        color = ColorStateList.valueOf(colorPrimary)

        binding.exerciseIconTitle?.backgroundTintList = color
        binding.title?.backgroundTintList = color
        binding.iconVideo?.backgroundTintList = color
        binding.save?.backgroundTintList = color
        binding.imageEdit?.backgroundTintList = color
        binding.iconReload?.backgroundTintList = color
    }

    /**
     * true gives the saved look: the saved background tinted with color at alpha 0.1, save hidden
     * but keeping its space, the edit icon shown and the input disabled. false restores the save
     * background with no tint at full alpha, shows save, removes the edit icon and enables the
     * input.
     */
    fun changeStateEdit(view: View, binding: ItemExerciseEntryBinding,state : Boolean){
        if (state){
            binding.inputMessageBackground.background =view.context.getDrawable(R.drawable.background_input_saved)
            binding.inputMessageBackground?.backgroundTintList = color
            binding.inputMessageBackground.setAlpha(0.1f)
            binding.save.visibility = View.INVISIBLE
            binding.imageEdit.visibility = View.VISIBLE
            binding.inputMessage.isEnabled = false
        }else{
            binding.inputMessageBackground.background =view.context.getDrawable(R.drawable.background_input_save)
            binding.inputMessageBackground?.backgroundTintList = null
            binding.inputMessageBackground.setAlpha(1f)
            binding.save.visibility = View.VISIBLE
            binding.imageEdit.visibility = View.GONE
            binding.inputMessage.isEnabled = true
        }

    }
}
