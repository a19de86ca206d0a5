/*
 * Fills the shopDb field of a BuyScoreDialogFragment that already exists. injectMembers pulls a
 * ShopDatabase from the stored provider at call time and delegates to the static injectShopDb.
 * BuyScoreDialogFragment_Factory.get also calls injectShopDb directly.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buyscore;

import dagger.MembersInjector;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase;

import javax.inject.Provider;

public final class BuyScoreDialogFragment_MembersInjector implements MembersInjector<BuyScoreDialogFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public BuyScoreDialogFragment_MembersInjector(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  public static MembersInjector<BuyScoreDialogFragment> create(
      Provider<ShopDatabase> shopDbProvider) {
    return new BuyScoreDialogFragment_MembersInjector(shopDbProvider);
  }

  @Override
  public void injectMembers(BuyScoreDialogFragment instance) {
    injectShopDb(instance, shopDbProvider.get());
  }

  public static void injectShopDb(BuyScoreDialogFragment instance, ShopDatabase shopDb) {
    // This is a plain field write: any earlier value of shopDb is overwritten, and a null argument
    // is stored as given.
    instance.shopDb = shopDb;
  }
}
