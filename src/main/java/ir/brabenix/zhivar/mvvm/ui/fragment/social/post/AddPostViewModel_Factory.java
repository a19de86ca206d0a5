/*
 * Supplies AddPostViewModel to Dagger. get() resolves the Application provider and the
 * SocialRepository provider and passes both to newInstance, which calls the constructor. Only
 * these two provider references are stored, so every call returns a new view model.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post;

import android.app.Application;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.repository.social.SocialRepository;

import javax.inject.Provider;

public final class AddPostViewModel_Factory implements Factory<AddPostViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public AddPostViewModel_Factory(Provider<Application> appProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.appProvider = appProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public AddPostViewModel get() {
    // The Application is resolved first, then the repository; a failure in either stops
    // construction.
    return newInstance(appProvider.get(), socialRepositoryProvider.get());
  }

  public static AddPostViewModel_Factory create(Provider<Application> appProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new AddPostViewModel_Factory(appProvider, socialRepositoryProvider);
  }

  /**
   * Construction path shared with get(); it can also be called with a hand-made repository.
   */
  public static AddPostViewModel newInstance(Application app, SocialRepository socialRepository) {
    return new AddPostViewModel(app, socialRepository);
  }
}
