/*
 * Builds ShopCategoryAdapter instances for Dagger. Each get() call pulls a Glide RequestManager
 * from the held provider and passes it to the adapter constructor. create() wraps the provider for
 * the graph, and newInstance() builds directly from a given manager.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCategoryAdapter_Factory implements Factory<ShopCategoryAdapter> {
  private final Provider<RequestManager> glideProvider;

  public ShopCategoryAdapter_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public ShopCategoryAdapter get() {
    return newInstance(glideProvider.get());
  }

  public static ShopCategoryAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new ShopCategoryAdapter_Factory(glideProvider);
  }

  public static ShopCategoryAdapter newInstance(RequestManager glide) {
    return new ShopCategoryAdapter(glide);
  }
}
