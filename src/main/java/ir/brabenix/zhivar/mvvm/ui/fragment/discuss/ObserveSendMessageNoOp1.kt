/*
 * A single stateless function value that does nothing when invoked.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

private object ObserveSendMessageNoOp1 : () -> Unit {
    override fun invoke() {}
}
