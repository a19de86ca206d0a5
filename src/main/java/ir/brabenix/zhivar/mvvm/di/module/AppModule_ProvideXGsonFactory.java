/*
 * Supplies a Gson through AppModule.provideXGson. Get delegates to the static method, so both
 * paths run the same not-null check, which throws instead of returning null.
 */
package ir.brabenix.zhivar.mvvm.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of AppModule.provideXGson: the Gson that reads and writes only @Expose fields.
 */
public final class AppModule_ProvideXGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideXGson();
  }

  public static AppModule_ProvideXGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideXGson() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideXGson());
  }

  /**
   * Lazy holder: a single shared factory, created the first time create is called.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideXGsonFactory INSTANCE = new AppModule_ProvideXGsonFactory();
  }
}
