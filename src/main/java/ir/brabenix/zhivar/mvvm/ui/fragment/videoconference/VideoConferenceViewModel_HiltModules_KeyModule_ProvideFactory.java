/*
 * Supplies the view model key string from KeyModule. One shared factory instance serves each
 * request, and each request gets the same constant.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.videoconference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoConferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoConferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first call, so the single instance is made lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if KeyModule.provide returns null; it never does, since it returns a constant.
    return Preconditions.checkNotNullFromProvides(VideoConferenceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoConferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoConferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
