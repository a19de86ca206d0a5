/*
 * Builds SliderAdapterShopDetailsProduct instances from a Glide RequestManager supplied by the
 * held provider. get draws a RequestManager on every call and builds the adapter through
 * newInstance. newInstance is public, so an adapter can also be built directly from a
 * RequestManager the caller already holds.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliderAdapterShopDetailsProduct_Factory implements Factory<SliderAdapterShopDetailsProduct> {
  private final Provider<RequestManager> glideProvider;

  public SliderAdapterShopDetailsProduct_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public SliderAdapterShopDetailsProduct get() {
    // No instance is cached, so every get returns a new adapter.
    return newInstance(glideProvider.get());
  }

  public static SliderAdapterShopDetailsProduct_Factory create(
      Provider<RequestManager> glideProvider) {
    return new SliderAdapterShopDetailsProduct_Factory(glideProvider);
  }

  public static SliderAdapterShopDetailsProduct newInstance(RequestManager glide) {
    return new SliderAdapterShopDetailsProduct(glide);
  }
}
