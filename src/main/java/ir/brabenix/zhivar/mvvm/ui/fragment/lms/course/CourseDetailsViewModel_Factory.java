/*
 * Creates CourseDetailsViewModel objects from a CourseDetailsRepository obtained through a
 * provider. The create method captures the provider, get resolves the repository on demand, and
 * newInstance performs the construction step that both paths share.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.course;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseDetailsViewModel_Factory implements Factory<CourseDetailsViewModel> {
  private final Provider<CourseDetailsRepository> repositoryProvider;

  public CourseDetailsViewModel_Factory(Provider<CourseDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseDetailsViewModel get() {
    // The repository is resolved on each call, so the provider alone decides whether several view
    // models end up sharing one repository.
    return newInstance(repositoryProvider.get());
  }

  public static CourseDetailsViewModel_Factory create(
      Provider<CourseDetailsRepository> repositoryProvider) {
    return new CourseDetailsViewModel_Factory(repositoryProvider);
  }

  // Constructs the view model from a repository passed in directly, without consulting the
  // provider.
  public static CourseDetailsViewModel newInstance(CourseDetailsRepository repository) {
    return new CourseDetailsViewModel(repository);
  }
}
