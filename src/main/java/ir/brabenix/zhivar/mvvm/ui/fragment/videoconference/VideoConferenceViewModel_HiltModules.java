/*
 * Registers VideoConferenceViewModel with Hilt. One module binds it into the ViewModel map under
 * its class name, and the other adds that same name to a set of keys. The two strings must match
 * exactly, or the view model is not found.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.videoconference;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoConferenceViewModel_HiltModules {
  private VideoConferenceViewModel_HiltModules() {
  }

  // Puts the injected VideoConferenceViewModel into the ViewModel map, keyed by its class name.
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.VideoConferenceViewModel")
    public abstract ViewModel binds(VideoConferenceViewModel vm);
  }

  // Adds the class name to the set of view model keys.
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.VideoConferenceViewModel";
    }
  }
}
