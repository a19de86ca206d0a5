package ir.brabenix.zhivar.model

/**
 * Type defaults to Free, with an empty message and zero prerequisite id.
 */
class TileChecker {
    var Type = TileCheckerType.Free
    var Msg = ""
    var perReqId = 0
}
