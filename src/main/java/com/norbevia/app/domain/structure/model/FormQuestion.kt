package com.norbevia.app.domain.structure.model

/**
 * answer is the only var, so a question's answer can change in place without copying the question.
 */
data class FormQuestion(
    val id: Int,                        // Question ID
    val formId: Int,                    // Form ID
    val title: String,                  // The question title
    val itemType: String,               // Item type
    val description: String?,           // Optional description for the question
    val order: Int,                     // Order of the question in the form
    val questionType: String?,          // The type of question (Multiple, Text, Number, etc.)
    val isRequired: Boolean,            // Whether the question is required
    val minNumber: String?,             // Min number for numeric scale questions (optional)
    val maxNumber: String?,             // Max number for numeric scale questions (optional)
    val choices: List<FormChoiceOption>?,  // Available choices for multiple-choice questions
    var answer: String?,                // User's answer
    val completed: Boolean?,            // Whether the form question is completed
    val multipleSelection: Boolean,     // Whether multiple choices can be selected
    val otherOption: Boolean,           // Whether an "Other" option is available (can user provide a custom answer)
    val connectedToMetric: Boolean,     // Whether the question is connected to a metric
    val metricId: Int?,                 // The metric ID (if connected to a metric)
    val lowLabel: String?,              // Low label for scale questions (optional)
    val highLabel: String?,             // High label for scale questions (optional)
    val metric: FormMetric              // Metric object for this question
) {
    // Maps questionType to a QuestionType; null or any unrecognised string falls back to TEXT.
    fun type(): QuestionType {
        // Matching is case-sensitive, so "number" or "scale" also becomes TEXT, not NUMBER or
        // SCALE.
        return when (questionType) {
            "Number" -> QuestionType.NUMBER
            "Text" -> QuestionType.TEXT
            "Scale" -> QuestionType.SCALE
            "Multiple" -> QuestionType.MULTIPLE
            else -> QuestionType.TEXT
        }
    }
}
