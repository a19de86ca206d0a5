package ir.brabenix.zhivar.model

/**
 * The outcomes a tile check reports, held in TileChecker.type, which defaults to Free.
 */
enum class TileCheckerType {
    Free,
    NeedReq,
    NeedPayment,
    Clicked
}
