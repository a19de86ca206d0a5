/*
 * Fills the addressAdapter field of a ShopAddressFragment with a ShopAddressAdapter taken from a
 * Provider. injectMembers fetches a value from the provider on each call and passes it to the
 * static injectAddressAdapter, which can also be called directly with an adapter already in hand.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.address;

import dagger.MembersInjector;

import ir.brabenix.zhivar.mvvm.ui.fragment.shopPlus.address.adapter.ShopAddressAdapter;

import javax.inject.Provider;

public final class ShopAddressFragment_MembersInjector implements MembersInjector<ShopAddressFragment> {
  private final Provider<ShopAddressAdapter> addressAdapterProvider;

  public ShopAddressFragment_MembersInjector(
      Provider<ShopAddressAdapter> addressAdapterProvider) {
    this.addressAdapterProvider = addressAdapterProvider;
  }

  public static MembersInjector<ShopAddressFragment> create(
      Provider<ShopAddressAdapter> addressAdapterProvider) {
    return new ShopAddressFragment_MembersInjector(addressAdapterProvider);
  }

  @Override
  public void injectMembers(ShopAddressFragment instance) {
    injectAddressAdapter(instance, addressAdapterProvider.get());
  }

  public static void injectAddressAdapter(ShopAddressFragment instance,
      ShopAddressAdapter addressAdapter) {
    // Writes the field directly, so addressAdapter must stay non-private and keep this name and
    // type.
    instance.addressAdapter = addressAdapter;
  }
}
