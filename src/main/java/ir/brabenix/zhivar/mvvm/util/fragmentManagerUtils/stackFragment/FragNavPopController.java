package ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment;

import androidx.annotation.Nullable;

/**
 * Pops fragments off the current stack; returns how many were really popped.
 */
public interface FragNavPopController {
  int tryPopFragments(int popDepth, @Nullable FragNavTransactionOptions transactionOptions);
}
