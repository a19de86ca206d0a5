/*
 * Creates ShopAddressRepository instances for Dagger from a ShopApi, an AppDatabase and a
 * ShopAddressDao, each supplied by its own Provider. create stores the three providers, and get
 * reads one value from each in constructor order and passes them to newInstance, which calls the
 * constructor, so a change to the constructor's parameters must be mirrored in the provider
 * fields, create and newInstance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.repository;

import dagger.internal.Factory;

import ir.brabenix.zhivar.controller.core.AppDatabase;
import ir.brabenix.zhivar.mvvm.data.api.ShopApi;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopAddressDao;

import javax.inject.Provider;

public final class ShopAddressRepository_Factory implements Factory<ShopAddressRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<ShopAddressDao> addressDaoProvider;

  public ShopAddressRepository_Factory(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopAddressDao> addressDaoProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.addressDaoProvider = addressDaoProvider;
  }

  @Override
  public ShopAddressRepository get() {
    // A new repository is built on every get call; nothing here caches it, so single-instance
    // behaviour must come from the scope around this factory.
    return newInstance(apiProvider.get(), dbProvider.get(), addressDaoProvider.get());
  }

  public static ShopAddressRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopAddressDao> addressDaoProvider) {
    return new ShopAddressRepository_Factory(apiProvider, dbProvider, addressDaoProvider);
  }

  public static ShopAddressRepository newInstance(ShopApi api, AppDatabase db,
      ShopAddressDao addressDao) {
    return new ShopAddressRepository(api, db, addressDao);
  }
}
