/*
 * Sets ShoppingFactorsFragment's shopDb field from a stored Provider: injectMembers fetches a
 * value from the provider each time and delegates to the static injectShopDb, which
 * ShoppingFactorsFragment_Factory also calls directly after constructing a fragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors;

import dagger.MembersInjector;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingFactorsFragment_MembersInjector implements MembersInjector<ShoppingFactorsFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public ShoppingFactorsFragment_MembersInjector(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  public static MembersInjector<ShoppingFactorsFragment> create(
      Provider<ShopDatabase> shopDbProvider) {
    return new ShoppingFactorsFragment_MembersInjector(shopDbProvider);
  }

  @Override
  public void injectMembers(ShoppingFactorsFragment instance) {
    // Whether repeated calls hand over the same database depends on how the provider is scoped,
    // not on this class.
    injectShopDb(instance, shopDbProvider.get());
  }

  public static void injectShopDb(ShoppingFactorsFragment instance, ShopDatabase shopDb) {
    instance.shopDb = shopDb;
  }
}
