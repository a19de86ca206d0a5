package ir.brabenix.zhivar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/** The layout-ldltr form of the row: the same views and bindings as ItemExerciseProgramBindingImpl. */
public class ItemExerciseProgramBindingLdltrImpl extends ItemExerciseProgramBindingImpl {

    public ItemExerciseProgramBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
