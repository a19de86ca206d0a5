/*
 * Fills MainActivity's productDao field from a Provider. The constructor or the static create
 * stores the provider, and each injectMembers call asks it for a ProductDao and passes the result
 * to the static injectProductDao, which assigns the field.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main;

import dagger.MembersInjector;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ProductDao> productDaoProvider;

  public MainActivity_MembersInjector(Provider<ProductDao> productDaoProvider) {
    this.productDaoProvider = productDaoProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ProductDao> productDaoProvider) {
    return new MainActivity_MembersInjector(productDaoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectProductDao(instance, productDaoProvider.get());
  }

  // Writes the field directly, so productDao must be visible from this package. Whatever value is
  // passed, null included, is stored as is.
  public static void injectProductDao(MainActivity instance, ProductDao productDao) {
    instance.productDao = productDao;
  }
}
