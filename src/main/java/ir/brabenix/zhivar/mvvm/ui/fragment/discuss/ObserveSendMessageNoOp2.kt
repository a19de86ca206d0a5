/*
 * Another single do-nothing function value; invoking it has no effect.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

private object ObserveSendMessageNoOp2 : () -> Unit {
    override fun invoke() {}
}
