/*
 * Builds ShopProductsRemoteMediator objects from four providers: the shop API, the shop database,
 * a products request and the products DAO. create and the constructor only store the providers, so
 * no dependency is touched until get runs. get then resolves all four and hands them to
 * newInstance, which calls new, so every get produces a separate mediator.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.paging;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.api.ShopApi;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsRequest;

import javax.inject.Provider;

public final class ShopProductsRemoteMediator_Factory implements Factory<ShopProductsRemoteMediator> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<ShopDatabase> dbProvider;

  private final Provider<ShopProductsRequest> shopProductsRequestProvider;

  private final Provider<ShopProductsDao> daoProvider;

  public ShopProductsRemoteMediator_Factory(Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> dbProvider,
      Provider<ShopProductsRequest> shopProductsRequestProvider,
      Provider<ShopProductsDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.shopProductsRequestProvider = shopProductsRequestProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ShopProductsRemoteMediator get() {
    // Providers are resolved left to right, so a provider that throws stops construction before
    // any mediator exists. Whether the api, database, request or DAO objects are shared between
    // mediators depends on each provider, not on this factory.
    return newInstance(apiProvider.get(), dbProvider.get(), shopProductsRequestProvider.get(), daoProvider.get());
  }

  public static ShopProductsRemoteMediator_Factory create(Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> dbProvider,
      Provider<ShopProductsRequest> shopProductsRequestProvider,
      Provider<ShopProductsDao> daoProvider) {
    return new ShopProductsRemoteMediator_Factory(apiProvider, dbProvider, shopProductsRequestProvider, daoProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; argument order must
   * match the ShopProductsRemoteMediator constructor.
   */
  public static ShopProductsRemoteMediator newInstance(ShopApi api, ShopDatabase db,
      ShopProductsRequest shopProductsRequest, ShopProductsDao dao) {
    return new ShopProductsRemoteMediator(api, db, shopProductsRequest, dao);
  }
}
