/*
 * Result of a tile check: a type, message text and perReqId, starting as Free.
 */
package ir.brabenix.zhivar.model

class TileChecker {
    var type = TileCheckerType.Free
    var msg = ""
    var perReqId = 0
}
