package ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment;

import androidx.annotation.Nullable;

/**
 * Switches to the stack of the tab with the given index.
 */
public interface FragNavSwitchController {
  void switchTab(int index, @Nullable FragNavTransactionOptions transactionOptions);
}
