/*
 * Creates ShopSearchRepository objects for Dagger, pairing a ShopApi with the AppDatabase. get()
 * asks each provider for one value and passes both to the repository constructor through
 * newInstance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.repository;

import dagger.internal.Factory;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.mvvm.data.api.ShopApi;

import javax.inject.Provider;

public final class ShopSearchRepository_Factory implements Factory<ShopSearchRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  public ShopSearchRepository_Factory(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopSearchRepository get() {
    // The api provider is queried before the db provider, matching the constructor's parameter
    // order.
    return newInstance(apiProvider.get(), dbProvider.get());
  }

  public static ShopSearchRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider) {
    return new ShopSearchRepository_Factory(apiProvider, dbProvider);
  }

  public static ShopSearchRepository newInstance(ShopApi api, AppDatabase db) {
    return new ShopSearchRepository(api, db);
  }
}
