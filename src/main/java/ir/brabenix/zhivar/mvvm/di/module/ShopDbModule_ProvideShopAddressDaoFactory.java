/*
 * Supplies the ShopAddressDao to Dagger. get() takes a ShopDatabase from the provider and hands it
 * to the static provideShopAddressDao, which calls ShopDbModule.INSTANCE and rejects a null
 * result. create() wraps a provider, and the static method serves callers that already hold a
 * database.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopAddressDao;

import javax.inject.Provider;

/**
 * Factory of ShopDbModule.provideShopAddressDao: the address DAO of the shop database.
 */
public final class ShopDbModule_ProvideShopAddressDaoFactory implements Factory<ShopAddressDao> {
  /**
   * Queried on every get(); the provider's scope decides whether each DAO comes from the same
   * database.
   */
  private final Provider<ShopDatabase> dbProvider;

  public ShopDbModule_ProvideShopAddressDaoFactory(Provider<ShopDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopAddressDao get() {
    return provideShopAddressDao(dbProvider.get());
  }

  public static ShopDbModule_ProvideShopAddressDaoFactory create(Provider<ShopDatabase> dbProvider) {
    return new ShopDbModule_ProvideShopAddressDaoFactory(dbProvider);
  }

  public static ShopAddressDao provideShopAddressDao(ShopDatabase db) {
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopAddressDao(db));
  }
}
