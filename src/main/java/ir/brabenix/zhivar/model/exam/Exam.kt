package ir.brabenix.zhivar.model.exam

import com.google.gson.annotations.SerializedName

/**
 * The "data" object of the exam response (api/GetExam): its questions.
 */
data class Exam(
    @SerializedName("questions")
    var questions: List<Question>? = null
)
