package ir.brabenix.zhivar.model.painandgain

/**
 * An exercise added to the day's program: which exercise, for how many minutes, under which Bmr
 * row.
 */
data class ExerciseProgram(
    var id: Int = 0,
    var exerciseId: Int = 0,
    var duration: Int = 0,
    var bmrID: Int = 0
) {
    /** Day (matched with LIKE) and calories of the program row, as ExerciseDao's day queries read them. */
    var jdate: String = ""
    var cal: Int = 0
}
