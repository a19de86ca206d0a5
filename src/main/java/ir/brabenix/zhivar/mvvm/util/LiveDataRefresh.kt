package ir.brabenix.zhivar.mvvm.util

import androidx.lifecycle.MutableLiveData

/** Sets the live data to its own value again, so every observer (and switchMap) runs once more. */
fun <T> MutableLiveData<T>.forceRefresh() {
    value = value
}
