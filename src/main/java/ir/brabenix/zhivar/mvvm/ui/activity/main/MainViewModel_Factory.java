/*
 * Builds MainViewModel instances from five providers. The constructor or the static create only
 * stores the providers. Each get call asks every provider for a value, in the order Application,
 * MainRepository, StreamChatRepository, MainShopRepository, SavedStateHandle. It passes them to
 * newInstance, which calls the MainViewModel constructor. Callers that already hold the five
 * values can call newInstance directly and skip the providers.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.repository.chat.StreamChatRepository;
import ir.brabenix.zhivar.mvvm.data.repository.main.MainRepository;
import ir.brabenix.zhivar.mvvm.data.repository.shop.MainShopRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<StreamChatRepository> streamChatRepositoryProvider;

  private final Provider<MainShopRepository> mainShopRepositoryProvider;

  // Supplies the SavedStateHandle for the view model being built; it is passed last to the
  // constructor.
  private final Provider<SavedStateHandle> stateProvider;

  public MainViewModel_Factory(Provider<Application> appProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<StreamChatRepository> streamChatRepositoryProvider,
      Provider<MainShopRepository> mainShopRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.streamChatRepositoryProvider = streamChatRepositoryProvider;
    this.mainShopRepositoryProvider = mainShopRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call reads all five providers again and runs new, so two get calls return two separate
    // view models. Whether they share dependency objects depends on what each provider returns.
    return newInstance(appProvider.get(), mainRepositoryProvider.get(), streamChatRepositoryProvider.get(), mainShopRepositoryProvider.get(), stateProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> appProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<StreamChatRepository> streamChatRepositoryProvider,
      Provider<MainShopRepository> mainShopRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new MainViewModel_Factory(appProvider, mainRepositoryProvider, streamChatRepositoryProvider, mainShopRepositoryProvider, stateProvider);
  }

  // The parameter order mirrors the MainViewModel constructor. A change to that constructor means
  // changing this signature, the call below and the argument list in get.
  public static MainViewModel newInstance(Application app, MainRepository mainRepository,
      StreamChatRepository streamChatRepository, MainShopRepository mainShopRepository,
      SavedStateHandle state) {
    return new MainViewModel(app, mainRepository, streamChatRepository, mainShopRepository, state);
  }
}
