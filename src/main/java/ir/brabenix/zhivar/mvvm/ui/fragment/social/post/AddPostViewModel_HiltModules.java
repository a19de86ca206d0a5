/*
 * Registers AddPostViewModel with Hilt. BindsModule places it in a ViewModel map under its fully
 * qualified class name, and KeyModule contributes the same name to a set of keys.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPostViewModel_HiltModules {
  private AddPostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay equal to the string that KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.social.post.AddPostViewModel")
    public abstract ViewModel binds(AddPostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.social.post.AddPostViewModel";
    }
  }
}
