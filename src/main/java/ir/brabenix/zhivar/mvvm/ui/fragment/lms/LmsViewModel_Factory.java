/*
 * Creates LmsViewModel objects by asking a provider for an LmsRepository and passing the result to
 * the view model's constructor. The create method wraps the provider, and get resolves it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LmsViewModel_Factory implements Factory<LmsViewModel> {
  private final Provider<LmsRepository> repositoryProvider;

  public LmsViewModel_Factory(Provider<LmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LmsViewModel get() {
    // The repository is resolved again on each call, so whether two view models share one
    // repository depends only on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static LmsViewModel_Factory create(Provider<LmsRepository> repositoryProvider) {
    return new LmsViewModel_Factory(repositoryProvider);
  }

  // Builds directly from an existing repository and bypasses the provider.
  public static LmsViewModel newInstance(LmsRepository repository) {
    return new LmsViewModel(repository);
  }
}
