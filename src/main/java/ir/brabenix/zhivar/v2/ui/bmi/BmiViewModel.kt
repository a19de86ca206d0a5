/*
 * Keeps height and weight that callers post, and derives a body-mass-index LiveData from them. A
 * MediatorLiveData watches both inputs and recomputes on each change, but emits only once both
 * have a value. Because input arrives through postValue, the result appears on a later main-thread
 * pass, not during the post call.
 */
package ir.brabenix.zhivar.v2.ui.bmi

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel

class BmiViewModel(app: Application, private val repos: BmiRepository) : BaseViewModel(app, repos) {

    private val _height = MutableLiveData<Double>()
    private val _weight = MutableLiveData<Double>()
    private val _bmi = MediatorLiveData<Double>()
    val bmi: LiveData<Double>
        get() = _bmi

    init {
        // Recompute the BMI whenever height or weight changes
        _bmi.apply {
            listOf(_height, _weight).forEach {
                addSource(it) { _ ->
                    computeBmi()?.let { result -> postValue(result) }
                }
            }
        }
    }

    var birthDate: String? = null

    /**
     * Accepts any Number, such as an Int or a Float, and stores it as a Double.
     */
    fun postHeight(height: Number) {
        _height.postValue(height.toDouble())
    }

    fun postWeight(weight: Number) {
        _weight.postValue(weight.toDouble())
    }

    // Height is in centimetres, converted to metres for the formula
    private fun computeBmi(): Double? {
        val height = _height.value ?: return null
        val weight = _weight.value ?: return null
        // Example: height 180 and weight 81 give 1.8 × 1.8 = 3.24, and 81 / 3.24 = 25.0.
        return weight / ((height / 100) * (height / 100))
    }

}
