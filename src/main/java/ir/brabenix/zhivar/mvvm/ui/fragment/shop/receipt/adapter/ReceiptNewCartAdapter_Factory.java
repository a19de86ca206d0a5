/*
 * Supplies ReceiptNewCartAdapter objects to Dagger from a Glide RequestManager provider and a
 * ShopCartDao provider. Each get() call pulls one value from each provider and passes both to the
 * adapter constructor through newInstance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.adapter;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCartDao;

import javax.inject.Provider;

public final class ReceiptNewCartAdapter_Factory implements Factory<ReceiptNewCartAdapter> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<ShopCartDao> shopCartDaoProvider;

  public ReceiptNewCartAdapter_Factory(Provider<RequestManager> glideProvider,
      Provider<ShopCartDao> shopCartDaoProvider) {
    this.glideProvider = glideProvider;
    this.shopCartDaoProvider = shopCartDaoProvider;
  }

  @Override
  public ReceiptNewCartAdapter get() {
    // Nothing is cached, so each call builds a new adapter. Whether the glide or DAO instance is
    // shared between adapters depends only on how the providers passed in are scoped.
    return newInstance(glideProvider.get(), shopCartDaoProvider.get());
  }

  public static ReceiptNewCartAdapter_Factory create(Provider<RequestManager> glideProvider,
      Provider<ShopCartDao> shopCartDaoProvider) {
    return new ReceiptNewCartAdapter_Factory(glideProvider, shopCartDaoProvider);
  }

  public static ReceiptNewCartAdapter newInstance(RequestManager glide, ShopCartDao shopCartDao) {
    return new ReceiptNewCartAdapter(glide, shopCartDao);
  }
}
