/*
 * Builds ReceiptNewCartRepository objects from the shop API, the AppDatabase and the ShopDatabase.
 * All three providers are resolved on every get call, and each call constructs a new repository.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt;

import dagger.internal.Factory;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.mvvm.data.api.ShopApi;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;

import javax.inject.Provider;

public final class ReceiptNewCartRepository_Factory implements Factory<ReceiptNewCartRepository> {
  private final Provider<ShopApi> apiProvider;

  /**
   * Supplies the app-wide AppDatabase, separate from the ShopDatabase supplied by shopDbProvider;
   * the repository receives both.
   */
  private final Provider<AppDatabase> dbProvider;

  private final Provider<ShopDatabase> shopDbProvider;

  public ReceiptNewCartRepository_Factory(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public ReceiptNewCartRepository get() {
    return newInstance(apiProvider.get(), dbProvider.get(), shopDbProvider.get());
  }

  public static ReceiptNewCartRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider) {
    return new ReceiptNewCartRepository_Factory(apiProvider, dbProvider, shopDbProvider);
  }

  public static ReceiptNewCartRepository newInstance(ShopApi api, AppDatabase db,
      ShopDatabase shopDb) {
    // Argument order mirrors the repository constructor: api, app database, shop database.
    return new ReceiptNewCartRepository(api, db, shopDb);
  }
}
