/*
 * Fills FactorInfoFragment's shopDb field from a Provider of ShopDatabase: create wraps the
 * provider, and injectMembers asks it for an instance on every call and hands that to the static
 * setter.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors;

import dagger.MembersInjector;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FactorInfoFragment_MembersInjector implements MembersInjector<FactorInfoFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public FactorInfoFragment_MembersInjector(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  public static MembersInjector<FactorInfoFragment> create(
      Provider<ShopDatabase> shopDbProvider) {
    return new FactorInfoFragment_MembersInjector(shopDbProvider);
  }

  @Override
  public void injectMembers(FactorInfoFragment instance) {
    injectShopDb(instance, shopDbProvider.get());
  }

  // Writes the field directly, so shopDb cannot be private in FactorInfoFragment.
  public static void injectShopDb(FactorInfoFragment instance, ShopDatabase shopDb) {
    instance.shopDb = shopDb;
  }
}
