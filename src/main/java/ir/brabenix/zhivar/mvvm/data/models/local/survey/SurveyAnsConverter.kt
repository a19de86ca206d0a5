/*
 * Turns an answer list into a JSON string and back with Gson.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.survey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

open class SurveyAnsConverter {
    fun toDataBase(ans: MutableList<SurveyAnswers>): String {
        return Gson().toJson(ans)
    }
    fun fromDataBase(ans: String): MutableList<SurveyAnswers> {
        // The TypeToken keeps the element type so Gson builds SurveyAnswers objects, not maps.
        val type: Type = object : TypeToken<List<SurveyAnswers>>() {}.type
        return Gson().fromJson(ans, type)
    }
}
