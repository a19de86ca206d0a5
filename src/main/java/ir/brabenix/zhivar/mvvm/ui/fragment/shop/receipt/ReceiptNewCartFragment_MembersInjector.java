/*
 * Field-injects a ReceiptNewCartAdapter into a ReceiptNewCartFragment. injectMembers pulls an
 * adapter from the provider on each call, and the static injectReceiptCartAdapter performs the
 * assignment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt;

import dagger.MembersInjector;

import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.adapter.ReceiptNewCartAdapter;

import javax.inject.Provider;

public final class ReceiptNewCartFragment_MembersInjector implements MembersInjector<ReceiptNewCartFragment> {
  private final Provider<ReceiptNewCartAdapter> receiptCartAdapterProvider;

  public ReceiptNewCartFragment_MembersInjector(
      Provider<ReceiptNewCartAdapter> receiptCartAdapterProvider) {
    this.receiptCartAdapterProvider = receiptCartAdapterProvider;
  }

  public static MembersInjector<ReceiptNewCartFragment> create(
      Provider<ReceiptNewCartAdapter> receiptCartAdapterProvider) {
    return new ReceiptNewCartFragment_MembersInjector(receiptCartAdapterProvider);
  }

  @Override
  public void injectMembers(ReceiptNewCartFragment instance) {
    // Calling injectMembers again fetches from the provider again and overwrites the adapter
    // assigned earlier.
    injectReceiptCartAdapter(instance, receiptCartAdapterProvider.get());
  }

  public static void injectReceiptCartAdapter(ReceiptNewCartFragment instance,
      ReceiptNewCartAdapter receiptCartAdapter) {
    // Direct field write, so receiptCartAdapter must not be private. Callers can use this to
    // install an adapter they built themselves.
    instance.receiptCartAdapter = receiptCartAdapter;
  }
}
