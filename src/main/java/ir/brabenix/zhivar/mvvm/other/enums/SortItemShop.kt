package ir.brabenix.zhivar.mvvm.other.enums

/** The sort orders of the shop's product list; value is the "sort" the products request sends (0 is unsorted). */
enum class SortItemShop(val value: Int) {
    NEWEST(1),
    MOST_VISITED(2),
    CHEAPEST(3),
    EXPENSIVEST(4)
}
