package ir.brabenix.zhivar.model.exam

/**
 * One answer sent to the server (ExamFragment.sendAnswers sends the list as JSON): a text answer
 * carries optionId 0, a picked option carries its id, and a practice pick also its time.
 */
class Answers {
    var questionId: Int = 0
    var optionId: Int = 0
    var text: String = ""
    var queTime: String? = null
}
