/*
 * Builds ShopCartRepository objects from four dependencies: the ShopApi, the AppDatabase, the
 * ShopDatabase and the MainShopRepository. The constructor and create only store the four
 * providers. Nothing is resolved until get, which pulls one value from each provider and passes
 * them to newInstance in constructor order.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.repository;

import dagger.internal.Factory;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.mvvm.data.api.ShopApi;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.repository.shop.MainShopRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopCartRepository_Factory implements Factory<ShopCartRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<ShopDatabase> shopDbProvider;

  private final Provider<MainShopRepository> mainShopRepositoryProvider;

  public ShopCartRepository_Factory(Provider<ShopApi> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<ShopDatabase> shopDbProvider,
      Provider<MainShopRepository> mainShopRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.shopDbProvider = shopDbProvider;
    this.mainShopRepositoryProvider = mainShopRepositoryProvider;
  }

  @Override
  public ShopCartRepository get() {
    // Providers are read left to right, so api is resolved first and mainShopRepository last, and
    // a provider that throws stops the repository from being built.
    return newInstance(apiProvider.get(), dbProvider.get(), shopDbProvider.get(), mainShopRepositoryProvider.get());
  }

  public static ShopCartRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider,
      Provider<MainShopRepository> mainShopRepositoryProvider) {
    return new ShopCartRepository_Factory(apiProvider, dbProvider, shopDbProvider, mainShopRepositoryProvider);
  }

  // Builds the repository from ready objects without going through any provider.
  public static ShopCartRepository newInstance(ShopApi api, AppDatabase db, ShopDatabase shopDb,
      MainShopRepository mainShopRepository) {
    return new ShopCartRepository(api, db, shopDb, mainShopRepository);
  }
}
