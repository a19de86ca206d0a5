/*
 * Declares one method through which a component injects a BuyScoreDialogFragment's dependencies.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buyscore;

public interface BuyScoreDialogFragment_GeneratedInjector {
  void injectBuyScoreDialogFragment(BuyScoreDialogFragment buyScoreDialogFragment);
}
