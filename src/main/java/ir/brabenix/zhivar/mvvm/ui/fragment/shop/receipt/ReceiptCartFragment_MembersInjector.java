/*
 * Fills the shopDb field of an existing ReceiptCartFragment. injectMembers resolves the provider
 * at call time, and injectShopDb is the static assignment that the fragment factory also uses.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt;

import dagger.MembersInjector;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;

import javax.inject.Provider;

public final class ReceiptCartFragment_MembersInjector implements MembersInjector<ReceiptCartFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public ReceiptCartFragment_MembersInjector(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  public static MembersInjector<ReceiptCartFragment> create(
      Provider<ShopDatabase> shopDbProvider) {
    return new ReceiptCartFragment_MembersInjector(shopDbProvider);
  }

  @Override
  public void injectMembers(ReceiptCartFragment instance) {
    injectShopDb(instance, shopDbProvider.get());
  }

  public static void injectShopDb(ReceiptCartFragment instance, ShopDatabase shopDb) {
    // The field is written directly, so shopDb must stay non-private and visible from this
    // package.
    instance.shopDb = shopDb;
  }
}
