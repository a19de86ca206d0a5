/*
 * Produces BuyScoreDialogFragment instances with their shopDb field already filled. get first
 * builds the fragment with its no-argument constructor. It then passes that fragment and a
 * ShopDatabase from the provider to BuyScoreDialogFragment_MembersInjector.injectShopDb. The field
 * can only be set once the object exists, which is why construction comes first.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buyscore;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;

import javax.inject.Provider;

public final class BuyScoreDialogFragment_Factory implements Factory<BuyScoreDialogFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public BuyScoreDialogFragment_Factory(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public BuyScoreDialogFragment get() {
    BuyScoreDialogFragment instance = newInstance();
    // A new database is requested from the provider on every get, so whether fragments share one
    // ShopDatabase depends on that provider.
    BuyScoreDialogFragment_MembersInjector.injectShopDb(instance, shopDbProvider.get());
    return instance;
  }

  public static BuyScoreDialogFragment_Factory create(Provider<ShopDatabase> shopDbProvider) {
    return new BuyScoreDialogFragment_Factory(shopDbProvider);
  }

  public static BuyScoreDialogFragment newInstance() {
    return new BuyScoreDialogFragment();
  }
}
