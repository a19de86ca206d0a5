/*
 * Fills the two injected fields of a ShopProductsFragment, its ShopProductsAdapter and its
 * AppDatabase, from Dagger providers. The constructor and create only store the providers. Each
 * injectMembers call draws one value from each provider, adapter first and database second, and
 * passes each to a public static setter. The setter assigns the field directly, so those fields
 * must be visible from this package.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products;

import dagger.MembersInjector;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.adapter.ShopProductsAdapter;

import javax.inject.Provider;

public final class ShopProductsFragment_MembersInjector implements MembersInjector<ShopProductsFragment> {
  private final Provider<ShopProductsAdapter> productsAdapterProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ShopProductsFragment_MembersInjector(
      Provider<ShopProductsAdapter> productsAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.productsAdapterProvider = productsAdapterProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ShopProductsFragment> create(
      Provider<ShopProductsAdapter> productsAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ShopProductsFragment_MembersInjector(productsAdapterProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ShopProductsFragment instance) {
    // Because the adapter provider is read per injection, whether two fragments share an adapter
    // depends on that binding's scope, not on this class.
    injectProductsAdapter(instance, productsAdapterProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectProductsAdapter(ShopProductsFragment instance,
      ShopProductsAdapter productsAdapter) {
    instance.productsAdapter = productsAdapter;
  }

  public static void injectAppDatabase(ShopProductsFragment instance, AppDatabase appDatabase) {
    // The database is assigned with no null check.
    instance.appDatabase = appDatabase;
  }
}
