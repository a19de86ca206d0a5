package ir.brabenix.zhivar.controller.utils

import ir.brabenix.zhivar.controller.MApp

/** The header title of the page on top of the page history; "" when the history is empty. */
val titleHistory: String
    get() = MApp.dataParser.pageHistory?.lastOrNull()?.title ?: ""
