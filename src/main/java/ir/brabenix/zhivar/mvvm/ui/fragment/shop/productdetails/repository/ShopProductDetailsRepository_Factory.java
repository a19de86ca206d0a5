/*
 * Creates ShopProductDetailsRepository objects from three providers: the ShopApi, the AppDatabase
 * and the ShopDatabase. The constructor and create only store the providers, so no dependency is
 * resolved until get runs. get then draws one value from each provider in the order api, db,
 * shopDb and hands them to newInstance, which calls the repository constructor with that same
 * order.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.repository;

import dagger.internal.Factory;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.mvvm.data.api.ShopApi;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;

import javax.inject.Provider;

public final class ShopProductDetailsRepository_Factory implements Factory<ShopProductDetailsRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * AppDatabase and ShopDatabase are distinct types, so the repository receives two separate
   * database objects, and a mix-up between them would not compile.
   */
  private final Provider<ShopDatabase> shopDbProvider;

  public ShopProductDetailsRepository_Factory(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public ShopProductDetailsRepository get() {
    // A fresh repository is built on each call; nothing here caches it.
    return newInstance(apiProvider.get(), dbProvider.get(), shopDbProvider.get());
  }

  public static ShopProductDetailsRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider) {
    return new ShopProductDetailsRepository_Factory(apiProvider, dbProvider, shopDbProvider);
  }

  public static ShopProductDetailsRepository newInstance(ShopApi api, AppDatabase db,
      ShopDatabase shopDb) {
    return new ShopProductDetailsRepository(api, db, shopDb);
  }
}
