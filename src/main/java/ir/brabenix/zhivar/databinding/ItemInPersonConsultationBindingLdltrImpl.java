package ir.brabenix.zhivar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/** The layout-ldltr form of the row: the same views and bindings as ItemInPersonConsultationBindingImpl. */
public class ItemInPersonConsultationBindingLdltrImpl extends ItemInPersonConsultationBindingImpl {

    public ItemInPersonConsultationBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
