/*
 * Builds ShoppingFactorsViewModel for a ViewModelProvider from the application and repository it
 * holds; a request for any other class ends in IllegalArgumentException.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds ShoppingFactorsViewModel with the application and the invoices repository.
 */
class ShoppingFactorsViewModelFactory(
    private val app: Application,
    private val repository: ShoppingFactorsRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, for example ViewModel itself.
        if (modelClass.isAssignableFrom(ShoppingFactorsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ShoppingFactorsViewModel(app, repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
