/*
 * Pairs a rate with its title, both kept as strings.
 */
package ir.brabenix.zhivar.model.rate

import androidx.annotation.Keep

@Keep
data class Rate(
    var rate: String = "",
    var title: String = ""
)
