/*
 * Creates a ReceiptCartFragment with its no-argument constructor. It then sets the fragment's shop
 * database field through the members injector's static helper.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;

import javax.inject.Provider;

public final class ReceiptCartFragment_Factory implements Factory<ReceiptCartFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public ReceiptCartFragment_Factory(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public ReceiptCartFragment get() {
    ReceiptCartFragment instance = newInstance();
    // Injection runs only after construction, so shopDb is not yet set by this factory while the
    // fragment constructor executes.
    ReceiptCartFragment_MembersInjector.injectShopDb(instance, shopDbProvider.get());
    return instance;
  }

  public static ReceiptCartFragment_Factory create(Provider<ShopDatabase> shopDbProvider) {
    return new ReceiptCartFragment_Factory(shopDbProvider);
  }

  public static ReceiptCartFragment newInstance() {
    return new ReceiptCartFragment();
  }
}
