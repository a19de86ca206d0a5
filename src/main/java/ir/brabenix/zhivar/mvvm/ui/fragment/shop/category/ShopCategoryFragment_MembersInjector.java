/*
 * Sets the fragment's categoryAdapter and appDatabase fields from two Dagger providers.
 * injectMembers fetches both values and hands them to the static setters, which can also be called
 * on their own.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category;

import dagger.MembersInjector;

import ir.brabenix.zhivar.controller.core.AppDatabase;

import javax.inject.Provider;

public final class ShopCategoryFragment_MembersInjector implements MembersInjector<ShopCategoryFragment> {
  private final Provider<ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.adapter.ShopCategoryAdapter> categoryAdapterProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ShopCategoryFragment_MembersInjector(
      Provider<ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.adapter.ShopCategoryAdapter> categoryAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ShopCategoryFragment> create(
      Provider<ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.adapter.ShopCategoryAdapter> categoryAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ShopCategoryFragment_MembersInjector(categoryAdapterProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ShopCategoryFragment instance) {
    // Each call asks both providers again, so the adapter instance depends on how that binding is
    // scoped.
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * This adapter type comes from the adapter subpackage, not the same-named class in the category
   * package.
   */
  public static void injectCategoryAdapter(ShopCategoryFragment instance,
      ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.adapter.ShopCategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  /**
   * Writes the field directly, so the field cannot be private in ShopCategoryFragment.
   */
  public static void injectAppDatabase(ShopCategoryFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
