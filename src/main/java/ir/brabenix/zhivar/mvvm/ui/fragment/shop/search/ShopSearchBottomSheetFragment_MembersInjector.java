/*
 * Fills the searchAdapter field of a ShopSearchBottomSheetFragment. injectMembers pulls one
 * ShopSearchAdapter from the stored provider and hands it to the static injectSearchAdapter, which
 * assigns it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.search;

import dagger.MembersInjector;

import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.adapter.ShopSearchAdapter;

import javax.inject.Provider;

public final class ShopSearchBottomSheetFragment_MembersInjector implements MembersInjector<ShopSearchBottomSheetFragment> {
  private final Provider<ShopSearchAdapter> searchAdapterProvider;

  public ShopSearchBottomSheetFragment_MembersInjector(
      Provider<ShopSearchAdapter> searchAdapterProvider) {
    this.searchAdapterProvider = searchAdapterProvider;
  }

  public static MembersInjector<ShopSearchBottomSheetFragment> create(
      Provider<ShopSearchAdapter> searchAdapterProvider) {
    return new ShopSearchBottomSheetFragment_MembersInjector(searchAdapterProvider);
  }

  @Override
  public void injectMembers(ShopSearchBottomSheetFragment instance) {
    injectSearchAdapter(instance, searchAdapterProvider.get());
  }

  public static void injectSearchAdapter(ShopSearchBottomSheetFragment instance,
      ShopSearchAdapter searchAdapter) {
    // This is a direct field write, so the fragment's searchAdapter cannot be private. It replaces
    // any value already set.
    instance.searchAdapter = searchAdapter;
  }
}
