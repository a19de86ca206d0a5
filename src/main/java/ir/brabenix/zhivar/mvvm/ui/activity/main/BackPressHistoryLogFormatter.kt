/*
 * Turns one FullTiles entry into a " -> Title: '…', ServerID: …" fragment, matching joinToString's
 * transform signature.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import ir.brabenix.zhivar.model.FullTiles

internal object BackPressHistoryLogFormatter : ((FullTiles) -> CharSequence) {
    override fun invoke(it: FullTiles) = """ -> Title: '${it.title}', ServerID: ${it.serverId}"""
}
