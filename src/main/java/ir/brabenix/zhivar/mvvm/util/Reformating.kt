/*
 * Formats numbers for display. It shortens large counts with K, M or B suffixes, puts thousands
 * separators into prices, and maps digits between ASCII and Persian. priceFormatWithConvert groups
 * a value with DecimalFormat, then sends it through convertPersianToDigit. That step turns any
 * Persian digits to ASCII and drops the commas again.
 */
package ir.brabenix.zhivar.mvvm.util

import java.math.BigDecimal
import java.text.DecimalFormat

object Reformating {

    fun convertScore(number: Long): String =
    when {
        // Thresholds are tested from largest to smallest, so each number gets its biggest suffix.
        // For example, 1234567890 gives 1.23B and 1500 gives 1.50K.
        number>=1000000000 -> "%.2fB".format(number.toDouble()/1000000000)
        number>=1000000 -> "%.2fM".format(number.toDouble()/1000000)
        number>=1000 -> "%.2fK".format(number.toDouble()/1000)
        else -> number.toString()
    }

    fun formatNumberPrice(price: String):String {
        val myFormatter = DecimalFormat("#,###")
        // Commas are stripped before parsing. Text that is still not numeric makes BigDecimal
        // throw NumberFormatException.
        val bigDecimal = BigDecimal(price.replace(",".toRegex(), ""))
        return myFormatter.format(bigDecimal.toString().toDouble())
    }

    fun priceFormat(price: Long): String = DecimalFormat("#,###,###,###").format(price)
    fun priceFormatWithConvert(price: Long?): String {
        // A null price gives an empty string.
        return price?.let { convertPersianToDigit(DecimalFormat("#,###,###,###").format(it)) } ?: ""
    }

    fun convertToPersianDigit(numberStr: String) : String{
        val digit = hashMapOf(
            '0' to "۰",
            '1' to "۱",
            '2' to "۲",
            '3' to "۳",
            '4' to "۴",
            '5' to "۵",
            '6' to "۶",
            '7' to "۷",
            '8' to "۸",
            '9' to "۹",
            ',' to ",")
        var res = ""
        numberStr.toCharArray().forEach {
            res += digit[it]
        }
        return res
    }

    fun convertPersianToDigit(numberStr: String) : String{
        return numberStr
            .replace('۰','0')
            .replace('۱','1')
            .replace('۲','2')
            .replace('۳','3')
            .replace('۴','4')
            .replace('۵','5')
            .replace('۶','6')
            .replace('۷','7')
            .replace('۸','8')
            .replace('۹','9')
            .replace(",","")
    }


}
