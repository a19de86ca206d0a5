package ir.brabenix.zhivar.model

/**
 * Load states of a tile; TileAdapterModel starts each tile at COMPLETE.
 */
enum class TileStatus {
    LOADING,
    COMPLETE,
    FAILURE,
    NO_DATA
}
