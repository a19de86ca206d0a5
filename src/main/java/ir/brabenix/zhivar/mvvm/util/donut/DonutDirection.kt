package ir.brabenix.zhivar.mvvm.util.donut

/**
 * Direction of the donut arc.
 */
enum class DonutDirection {
    /**
     * Arc is drawn in the opposite sense to ANTICLOCKWISE.
     */
    CLOCKWISE,
    ANTICLOCKWISE
}
