/*
 * Declares the hook through which a component injects a ReceiptCartFragment's fields.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt;

public interface ReceiptCartFragment_GeneratedInjector {
  void injectReceiptCartFragment(ReceiptCartFragment receiptCartFragment);
}
