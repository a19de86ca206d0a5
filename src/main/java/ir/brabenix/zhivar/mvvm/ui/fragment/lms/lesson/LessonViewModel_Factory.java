/*
 * Creates LessonViewModel objects by resolving a LessonRepository through a provider and handing
 * it to the view model's constructor. The create method captures the provider, and get and
 * newInstance carry out the construction.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LessonViewModel_Factory implements Factory<LessonViewModel> {
  private final Provider<LessonRepository> repositoryProvider;

  public LessonViewModel_Factory(Provider<LessonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LessonViewModel get() {
    // The repository is resolved again on each call, so whether repositories are shared across
    // view models depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static LessonViewModel_Factory create(Provider<LessonRepository> repositoryProvider) {
    return new LessonViewModel_Factory(repositoryProvider);
  }

  // Builds the view model from a repository passed in directly, skipping the provider.
  public static LessonViewModel newInstance(LessonRepository repository) {
    return new LessonViewModel(repository);
  }
}
