/*
 * Builds ShopSearchAdapter objects for Dagger from a Glide RequestManager provider. get() reads
 * the provider once per call and constructs a new adapter through newInstance. Callers that
 * already hold a RequestManager can call newInstance directly.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.adapter;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSearchAdapter_Factory implements Factory<ShopSearchAdapter> {
  private final Provider<RequestManager> glideProvider;

  public ShopSearchAdapter_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public ShopSearchAdapter get() {
    return newInstance(glideProvider.get());
  }

  public static ShopSearchAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new ShopSearchAdapter_Factory(glideProvider);
  }

  public static ShopSearchAdapter newInstance(RequestManager glide) {
    return new ShopSearchAdapter(glide);
  }
}
