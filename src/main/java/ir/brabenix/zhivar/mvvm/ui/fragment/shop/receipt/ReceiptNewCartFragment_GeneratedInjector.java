/*
 * Declares the hook through which a component injects a ReceiptNewCartFragment's fields.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt;

public interface ReceiptNewCartFragment_GeneratedInjector {
  void injectReceiptNewCartFragment(ReceiptNewCartFragment receiptNewCartFragment);
}
