/*
 * Open, injectable view model passing the application and optional repository to BaseViewModel.
 */
package ir.brabenix.zhivar.mvvm.ui.base

import android.app.Application

import javax.inject.Inject

open class BaseShopViewModel @Inject constructor(
    app: Application,
    repository: BaseShopRepository? = null
) : BaseViewModel(app, repository)
