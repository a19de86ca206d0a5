/*
 * Injects ShopCartFragment's two fields, its products adapter and its AppDatabase, from two
 * Providers held since construction. injectMembers pulls one value from each provider and passes
 * it to the matching static setter, and either setter can also be called alone to set just its
 * field.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart;

import dagger.MembersInjector;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.adapter.ShopCartProductsAdapter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopCartFragment_MembersInjector implements MembersInjector<ShopCartFragment> {
  private final Provider<ShopCartProductsAdapter> cartProductsAdapterProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ShopCartFragment_MembersInjector(
      Provider<ShopCartProductsAdapter> cartProductsAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.cartProductsAdapterProvider = cartProductsAdapterProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ShopCartFragment> create(
      Provider<ShopCartProductsAdapter> cartProductsAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ShopCartFragment_MembersInjector(cartProductsAdapterProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ShopCartFragment instance) {
    // The adapter is assigned before the database, but neither setter reads the other field, so
    // this order does not change the result.
    injectCartProductsAdapter(instance, cartProductsAdapterProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  // Assigns the field directly, so cartProductsAdapter cannot be private in ShopCartFragment.
  public static void injectCartProductsAdapter(ShopCartFragment instance,
      ShopCartProductsAdapter cartProductsAdapter) {
    instance.cartProductsAdapter = cartProductsAdapter;
  }

  public static void injectAppDatabase(ShopCartFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
