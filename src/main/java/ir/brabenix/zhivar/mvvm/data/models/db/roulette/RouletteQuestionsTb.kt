package ir.brabenix.zhivar.mvvm.data.models.db.roulette

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor for code that
 * fills fields after creation.
 */
data class RouletteQuestionsTb(
    var id: Int = 0,
    var title: String = "",
    var tileId: Int = 0
)
