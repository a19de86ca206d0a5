/*
 * Pairs a string key, empty by default, with any nullable value, null by default.
 */
package ir.brabenix.zhivar.model

data class KeyData(
    var key:String="",
    var data:Any?=null
)
