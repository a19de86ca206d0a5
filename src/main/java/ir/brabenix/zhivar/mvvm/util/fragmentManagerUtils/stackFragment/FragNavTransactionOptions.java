/*
 * An animation set that cannot change once built. The nested builder holds four resource ids, and
 * build() copies them into the final fields. If customAnimations was never called, all four ids
 * stay 0.
 */
package ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment;

import androidx.annotation.AnimRes;

/**
 * Animations for one push or pop of {@link FragNavController}; 0 means no animation.
 */
public final class FragNavTransactionOptions {
  public final int enterAnimation;
  public final int exitAnimation;
  public final int popEnterAnimation;
  public final int popExitAnimation;

  private FragNavTransactionOptions(Builder builder) {
    enterAnimation = builder.enterAnimation;
    exitAnimation = builder.exitAnimation;
    popEnterAnimation = builder.popEnterAnimation;
    popExitAnimation = builder.popExitAnimation;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private int enterAnimation;
    private int exitAnimation;
    private int popEnterAnimation;
    private int popExitAnimation;

    private Builder() {
    }

    /**
     * A push in FragNavController uses all four ids. A pop passes only popEnter and popExit, as
     * the enter and exit animations of its own transaction.
     */
    public Builder customAnimations(@AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter,
        @AnimRes int popExit) {
      enterAnimation = enter;
      exitAnimation = exit;
      popEnterAnimation = popEnter;
      popExitAnimation = popExit;
      return this;
    }

    public FragNavTransactionOptions build() {
      return new FragNavTransactionOptions(this);
    }
  }
}
