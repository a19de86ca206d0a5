/*
 * Fills three fields of a ShopSubCategoryFragment: its sub-category adapter, its products adapter
 * and its AppDatabase. injectMembers asks each stored provider for one value and assigns it
 * through a matching static setter. The order is sub-category adapter, then products adapter, then
 * database. Each setter writes the field directly, so those fields cannot be private, and each
 * setter can also be called on its own.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory;

import dagger.MembersInjector;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.adapter.ShopProductsAdapter;
// The fragment uses the adapter from the nested package, not the one in this package.
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.adapter.ShopSubCategoryAdapter;

import javax.inject.Provider;

public final class ShopSubCategoryFragment_MembersInjector implements MembersInjector<ShopSubCategoryFragment> {
  /**
   * The single-type import shadows the same-named class in this package, so this provider type
   * refers to the subpackage class. A provider of the package-level adapter will not compile here.
   */
  private final Provider<ShopSubCategoryAdapter> subCategoryAdapterProvider;

  private final Provider<ShopProductsAdapter> productsAdapterProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ShopSubCategoryFragment_MembersInjector(
      Provider<ShopSubCategoryAdapter> subCategoryAdapterProvider,
      Provider<ShopProductsAdapter> productsAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.subCategoryAdapterProvider = subCategoryAdapterProvider;
    this.productsAdapterProvider = productsAdapterProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ShopSubCategoryFragment> create(
      Provider<ShopSubCategoryAdapter> subCategoryAdapterProvider,
      Provider<ShopProductsAdapter> productsAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ShopSubCategoryFragment_MembersInjector(subCategoryAdapterProvider, productsAdapterProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ShopSubCategoryFragment instance) {
    // If a provider throws, the fields injected before it stay set and the later ones are left
    // untouched.
    injectSubCategoryAdapter(instance, subCategoryAdapterProvider.get());
    injectProductsAdapter(instance, productsAdapterProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectSubCategoryAdapter(ShopSubCategoryFragment instance,
      ShopSubCategoryAdapter subCategoryAdapter) {
    instance.subCategoryAdapter = subCategoryAdapter;
  }

  public static void injectProductsAdapter(ShopSubCategoryFragment instance,
      ShopProductsAdapter productsAdapter) {
    instance.productsAdapter = productsAdapter;
  }

  /**
   * Replaces any database reference already on the fragment.
   */
  public static void injectAppDatabase(ShopSubCategoryFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
