/*
 * Builds ShoppingFactorsFragment instances for Dagger: get constructs one with the no-argument
 * constructor and then assigns shopDb through ShoppingFactorsFragment_MembersInjector, so the
 * factory and the members injector share the same field-setting step.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingFactorsFragment_Factory implements Factory<ShoppingFactorsFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public ShoppingFactorsFragment_Factory(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public ShoppingFactorsFragment get() {
    ShoppingFactorsFragment instance = newInstance();
    // The database is set only after construction, so the fragment's constructor cannot rely on
    // shopDb.
    ShoppingFactorsFragment_MembersInjector.injectShopDb(instance, shopDbProvider.get());
    return instance;
  }

  public static ShoppingFactorsFragment_Factory create(Provider<ShopDatabase> shopDbProvider) {
    return new ShoppingFactorsFragment_Factory(shopDbProvider);
  }

  public static ShoppingFactorsFragment newInstance() {
    return new ShoppingFactorsFragment();
  }
}
