/*
 * Wires BmrRepository into BaseViewModel and exposes it as repos.
 */
package ir.brabenix.zhivar.v2.ui.bmr

import android.app.Application
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel

class BmrViewModel(app: Application, val repos: BmrRepository) : BaseViewModel(app, repos)
