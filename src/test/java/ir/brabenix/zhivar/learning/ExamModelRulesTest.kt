/*
 * Checks that Gson maps the server's exam JSON onto Exam, Question and Options, and that a
 * Question comes back whole after being written to and read from a Parcel. The JSON keys
 * "question_Type" and "options" land in question_type and option, and each option's "id" lands in
 * option_id.
 */
package ir.brabenix.zhivar.learning

import android.os.Parcel
import com.google.gson.Gson
import ir.brabenix.zhivar.model.exam.Exam
import ir.brabenix.zhivar.model.exam.Options
import ir.brabenix.zhivar.model.exam.Question
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The exam data the exam screen reads: the server's JSON and a question carried in a Parcel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExamModelRulesTest {

    private fun roundTrip(question: Question): Question {
        val parcel = Parcel.obtain()
        question.writeToParcel(parcel, 0)
        // Rewinds to the start so the read begins where the write began; without this,
        // createFromParcel would read from past the written data.
        parcel.setDataPosition(0)
        // The parcel is recycled only after reading, and `also` still returns the read question.
        return Question.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun examJsonGivesQuestionsWithTheirOptionsAndTheRightOne() {
        val exam = Gson().fromJson(
            """{"questions":[{"id":7,"question":"2+2?","question_Type":2,
               "options":[{"id":1,"title":"3","isTrue":false},{"id":2,"title":"4","isTrue":true,"description":"yes"}]}]}""",
            Exam::class.java
        )
        val question = exam.questions!!.single()
        assertEquals(2, question.question_type)
        // The options keep their JSON order, so the ids read 1 then 2.
        assertEquals(listOf(1, 2), question.option!!.map { it.option_id })
        // Index 1 is the option with id 2, the one marked true.
        assertTrue(question.option!![1].isTrue)
        // local state, not in the JSON: a new question starts blurred and unanswered
        assertTrue(question.shouldBlurred)
    }

    @Test
    fun parcelKeepsANullOptionListApartFromTheOptions() {
        // A question built with no option list must come back with null, not an empty list.
        assertNull(roundTrip(Question(id = 1, question = "q", answer = null)).option)

        // shouldBlurred is set to false so that the round trip shows it is kept, not reset to the
        // blurred start.
        val back = roundTrip(
            Question(id = 2, question = "q", option = listOf(Options(5, "a", null, true, null), Options(6, "b")),
                answer = "5", shouldBlurred = false)
        )
        assertEquals(listOf(5, 6), back.option!!.map { it.option_id })
        assertTrue(back.option!![0].isTrue)
        assertEquals("5", back.answer)
        assertEquals(false, back.shouldBlurred)
    }
}
