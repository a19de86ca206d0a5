/*
 * Declares one method through which a component injects a BuyTileBottomFragment's dependencies.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog;

public interface BuyTileBottomFragment_GeneratedInjector {
  void injectBuyTileBottomFragment(BuyTileBottomFragment buyTileBottomFragment);
}
