package ir.brabenix.zhivar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/** The layout-ldltr form of the row: the same views and bindings as ItemOnlineConsultationBindingImpl. */
public class ItemOnlineConsultationBindingLdltrImpl extends ItemOnlineConsultationBindingImpl {

    public ItemOnlineConsultationBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
