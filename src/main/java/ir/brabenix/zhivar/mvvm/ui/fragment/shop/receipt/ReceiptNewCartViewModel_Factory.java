/*
 * Builds ReceiptNewCartViewModel objects from the Application, the receipt cart repository and a
 * SavedStateHandle. get resolves the three providers in that order on every call. A new repository
 * is therefore requested for each view model unless its provider shares one.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptNewCartViewModel_Factory implements Factory<ReceiptNewCartViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ReceiptNewCartRepository> repositoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public ReceiptNewCartViewModel_Factory(Provider<Application> appProvider,
      Provider<ReceiptNewCartRepository> repositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ReceiptNewCartViewModel get() {
    return newInstance(appProvider.get(), repositoryProvider.get(), stateProvider.get());
  }

  public static ReceiptNewCartViewModel_Factory create(Provider<Application> appProvider,
      Provider<ReceiptNewCartRepository> repositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new ReceiptNewCartViewModel_Factory(appProvider, repositoryProvider, stateProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static ReceiptNewCartViewModel newInstance(Application app,
      ReceiptNewCartRepository repository, SavedStateHandle state) {
    return new ReceiptNewCartViewModel(app, repository, state);
  }
}
