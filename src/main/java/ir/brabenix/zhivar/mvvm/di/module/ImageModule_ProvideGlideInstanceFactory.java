/*
 * Builds the Glide RequestManager. Get first asks contextProvider for a Context, then passes it to
 * ImageModule.provideGlideInstance, and a null result throws NullPointerException. Unlike the
 * factories without inputs, create makes a new factory on each call, because each factory keeps
 * its own provider.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory of ImageModule.provideGlideInstance: the shared Glide request manager.
 */
public final class ImageModule_ProvideGlideInstanceFactory implements Factory<RequestManager> {
  /**
   * Read on every get, so the Context the provider yields at that moment is the one used.
   */
  private final Provider<Context> contextProvider;

  public ImageModule_ProvideGlideInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    return provideGlideInstance(contextProvider.get());
  }

  public static ImageModule_ProvideGlideInstanceFactory create(Provider<Context> contextProvider) {
    return new ImageModule_ProvideGlideInstanceFactory(contextProvider);
  }

  public static RequestManager provideGlideInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(ImageModule.INSTANCE.provideGlideInstance(context));
  }
}
