/*
 * Flattens a FormListDTO into a FormContentList. The form's own fields are copied positionally
 * from result, and each entry of client_program_form_questions becomes a FormQuestion in the same
 * order. For each question, processChoice parses the choices JSON string into FormChoiceOption
 * objects with Gson, and the metric DTO is copied into a FormMetric. The questions are collected
 * in a list and passed as an array in the last constructor argument.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.FormListDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.FormChoiceOption
import com.norbevia.app.domain.structure.model.FormContentList
import com.norbevia.app.domain.structure.model.FormMetric
import com.norbevia.app.domain.structure.model.FormQuestion
import com.google.gson.Gson

//Map a FormListDTO object to a FormContentList
class FormListMapper: Mapper<FormListDTO, FormContentList>{
    override fun FormListDTO.map(): FormContentList {
        val formResult = this.result

        //Process form questions
        val questions = mutableListOf<FormQuestion>()
        for(questionDTO in formResult.client_program_form_questions){

            //Just mapping from those questionDTOS -> Use Question object
            val formChoiceList = processChoice(questionDTO.choices)
            val metricFormDTO = questionDTO.metric
            // A FormMetric is always built, even when the question has no metric; in that case all
            // five of its fields are null.
            val formMetric = FormMetric(metricFormDTO?.id, metricFormDTO?.name, metricFormDTO?.units,
                metricFormDTO?.organization_id, metricFormDTO?.metric_type)

            // Arguments are positional, so their order must match the FormQuestion constructor's
            // parameter order. Swapping two arguments of the same type would still compile.
            questions.add(
                FormQuestion(
                    questionDTO.id,
                    questionDTO.client_program_form_id,
                    questionDTO.title,
                    questionDTO.program_item_type,
                    questionDTO.description,
                    questionDTO.order,
                    questionDTO.question_type,
                    questionDTO.is_required,
                    questionDTO.min_number,
                    questionDTO.max_number,
                    formChoiceList,
                    questionDTO.answer,
                    questionDTO.completed,
                    questionDTO.multiple_selection,
                    questionDTO.other_option,
                    questionDTO.connected_to_metric,
                    questionDTO.metric_id,
                    questionDTO.low_label,
                    questionDTO.high_label,
                    formMetric
                )
            )
        }

        // These fields are positional too, so this order must track the FormContentList
        // constructor.
        return FormContentList(
            formResult.id,
            formResult.client_program_id,
            formResult.member_id,
            formResult.title,
            formResult.description,
            formResult.program_item_type,
            formResult.event_date,
            formResult.complete,
            formResult.archived_at,
            formResult.library_template_id,
            formResult.group_link,
            formResult.program_template_form_id,
            formResult.completion_date,
            questions.toTypedArray()
        )
    }

    private fun processChoice(rawString: String?): List<FormChoiceOption>? {
        // A null choices string gives null rather than an empty list, so a question without
        // choices stays distinguishable from one with an empty choice array.
        if(rawString == null){
            return null
        }

        // A new Gson instance is created for every question whose choices string is not null.
        val gson = Gson()
        // Read as an array so the element type survives. Malformed JSON throws a
        // JsonSyntaxException out of map.
        return gson.fromJson(rawString, Array<FormChoiceOption>::class.java).toList()
    }
}
