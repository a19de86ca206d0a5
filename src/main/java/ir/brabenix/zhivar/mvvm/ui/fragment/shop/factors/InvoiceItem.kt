package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors

import com.google.gson.annotations.SerializedName

// مدل هر قلم کالا در فاکتور
data class InvoiceItem(
    @SerializedName("title") val title: String,
    @SerializedName("price") val price: String,
    @SerializedName("count") val count: Int,
    @SerializedName("type") val type: String
){
    /**
     * A price that doesn't parse as Int counts as 0, e.g. "12000" with count 3 gives "36000",
     * "abc" gives "0".
     */
    fun getTotalPrice(): String {
        // تبدیل رشته قیمت به عدد برای ضرب کردن
        val priceInt = price.toIntOrNull() ?: 0
        // Int multiplication wraps on overflow, with no error raised.
        val total = priceInt * count
        return total.toString()
    }
}
