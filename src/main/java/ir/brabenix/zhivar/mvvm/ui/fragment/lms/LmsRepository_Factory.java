/*
 * Builds LmsRepository objects for Dagger. The factory keeps a provider of AppOnAPI and asks it
 * for an instance each time get runs, then hands that instance to the repository constructor.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms;

import dagger.internal.Factory;

import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LmsRepository_Factory implements Factory<LmsRepository> {
  private final Provider<AppOnAPI> apiProvider;

  public LmsRepository_Factory(Provider<AppOnAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LmsRepository get() {
    // The provider is queried on every call, so each repository gets whatever AppOnAPI instance
    // that provider returns at that moment.
    return newInstance(apiProvider.get());
  }

  public static LmsRepository_Factory create(Provider<AppOnAPI> apiProvider) {
    return new LmsRepository_Factory(apiProvider);
  }

  // Lets callers that already hold an AppOnAPI build a repository without a provider.
  public static LmsRepository newInstance(AppOnAPI api) {
    return new LmsRepository(api);
  }
}
