/*
 * Adds no members of its own; passes the application and WebViewRepository to BaseViewModel and
 * exposes the repository publicly.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.webview

import android.app.Application
import ir.brabenix.zhivar.mvvm.data.repository.webview.WebViewRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel

class WebViewModel(
    application: Application,
    val repository: WebViewRepository
) : BaseViewModel(application, repository) {
}
