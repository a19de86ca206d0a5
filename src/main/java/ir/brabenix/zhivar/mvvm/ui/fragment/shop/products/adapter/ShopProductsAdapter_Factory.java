/*
 * Supplies ShopProductsAdapter instances by taking a Glide RequestManager from the held provider
 * and passing it to the adapter constructor. create only stores the provider, and get resolves it
 * again on every call. newInstance skips the provider for callers that already hold a
 * RequestManager.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.adapter;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopProductsAdapter_Factory implements Factory<ShopProductsAdapter> {
  private final Provider<RequestManager> glideProvider;

  public ShopProductsAdapter_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public ShopProductsAdapter get() {
    return newInstance(glideProvider.get());
  }

  public static ShopProductsAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new ShopProductsAdapter_Factory(glideProvider);
  }

  public static ShopProductsAdapter newInstance(RequestManager glide) {
    return new ShopProductsAdapter(glide);
  }
}
