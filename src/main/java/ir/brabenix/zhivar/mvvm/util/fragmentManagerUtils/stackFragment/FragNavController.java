package ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;
import java.util.ArrayList;

/**
 * One stack of pages in one container: a push hides the current page and keeps it, a pop removes
 * the top page and shows the one under it again. The first page pushed is the root and is never
 * popped. Pages that implement {@link BaseFragment.CustomLifeCycles} are told: the page a push
 * covers gets onCustomPause, the page pushed onCustomCreate, the page a pop shows again
 * onCustomResume.
 */
public class FragNavController implements FragNavPopController {
  private final FragmentManager fragmentManager;
  private final int containerId;
  private final ArrayList<Fragment> fragmentStack = new ArrayList<>();
  private final ArrayList<String> tagStack = new ArrayList<>();
  private int tagCount = 0;

  public FragNavController(@NonNull FragmentManager fragmentManager, int containerId) {
    this.fragmentManager = fragmentManager;
    this.containerId = containerId;
  }

  @Nullable
  public Fragment getCurrentFrag() {
    return fragmentStack.isEmpty() ? null : fragmentStack.get(fragmentStack.size() - 1);
  }

  public int getSize() {
    return fragmentStack.size();
  }

  public boolean isRootFragment() {
    return fragmentStack.size() <= 1;
  }

  /** Dialogs are shown on the activity's manager, so they outlive the page that opened them. */
  @NonNull
  public FragmentManager getFragmentManagerForDialog() {
    return fragmentManager;
  }

  /**
   * Tag of the page {@code index} places from the top counted from one: 1 is the top page, 2 the
   * one under it. Null when the stack is not that deep.
   */
  @Nullable
  public String findPrevFragmentName(int index) {
    int position = tagStack.size() - index;
    if (index < 1 || position < 0) return null;
    return tagStack.get(position);
  }

  public void pushFragmentSaveCurrent(@NonNull Fragment fragment) {
    pushFragmentSaveCurrent(fragment, null, null);
  }

  public void pushFragmentSaveCurrent(@NonNull Fragment fragment,
      @Nullable FragNavTransactionOptions transactionOptions) {
    pushFragmentSaveCurrent(fragment, transactionOptions, null);
  }

  /**
   * Without a custom tag the page is tagged with its class name and a running number, so every
   * entry has its own tag and the name can be matched later.
   */
  public void pushFragmentSaveCurrent(@NonNull Fragment fragment,
      @Nullable FragNavTransactionOptions transactionOptions, @Nullable String customTag) {
    String tag = customTag != null ? customTag : fragment.getClass().getName() + (++tagCount);
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    if (transactionOptions != null) {
      transaction.setCustomAnimations(transactionOptions.enterAnimation,
          transactionOptions.exitAnimation, transactionOptions.popEnterAnimation,
          transactionOptions.popExitAnimation);
    }
    Fragment current = getCurrentFrag();
    if (current != null) transaction.hide(current);
    transaction.add(containerId, fragment, tag);
    transaction.commitAllowingStateLoss();
    fragmentStack.add(fragment);
    tagStack.add(tag);
    if (current instanceof BaseFragment.CustomLifeCycles) {
      ((BaseFragment.CustomLifeCycles) current).onCustomPause();
    }
    if (fragment instanceof BaseFragment.CustomLifeCycles) {
      ((BaseFragment.CustomLifeCycles) fragment).onCustomCreate();
    }
  }

  public boolean popFragment() {
    return popFragments(1, null);
  }

  public boolean popFragment(@Nullable FragNavTransactionOptions transactionOptions) {
    return popFragments(1, transactionOptions);
  }

  public boolean popFragments(int popDepth) {
    return popFragments(popDepth, null);
  }

  public boolean popFragments(int popDepth,
      @Nullable FragNavTransactionOptions transactionOptions) {
    return tryPopFragments(popDepth, transactionOptions) > 0;
  }

  /** Pops at most down to the root page and returns how many pages went. */
  @Override
  public int tryPopFragments(int popDepth,
      @Nullable FragNavTransactionOptions transactionOptions) {
    int count = Math.min(popDepth, fragmentStack.size() - 1);
    if (count <= 0) return 0;
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    if (transactionOptions != null) {
      transaction.setCustomAnimations(transactionOptions.popEnterAnimation,
          transactionOptions.popExitAnimation);
    }
    for (int i = 0; i < count; i++) {
      transaction.remove(fragmentStack.remove(fragmentStack.size() - 1));
      tagStack.remove(tagStack.size() - 1);
    }
    Fragment shown = getCurrentFrag();
    transaction.show(shown);
    transaction.commitAllowingStateLoss();
    if (shown instanceof BaseFragment.CustomLifeCycles) {
      ((BaseFragment.CustomLifeCycles) shown).onCustomResume(null);
    }
    return count;
  }

  /** Goes back to the root page. */
  public boolean clearStack() {
    return clearStack(null);
  }

  public boolean clearStack(@Nullable FragNavTransactionOptions transactionOptions) {
    return tryPopFragments(fragmentStack.size() - 1, transactionOptions) > 0;
  }
}
