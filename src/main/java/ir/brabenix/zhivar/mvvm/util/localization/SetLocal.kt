package ir.brabenix.zhivar.mvvm.util.localization

object SetLocal {

    /**
     * The given locale is ignored and nothing changes.
     */
    fun setLocal(local: String) {
        // Locale switching is currently not applied.
    }
}
