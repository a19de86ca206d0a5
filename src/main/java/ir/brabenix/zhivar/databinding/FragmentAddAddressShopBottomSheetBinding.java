/*
 * Gives typed access to the views of the fragment_add_address_shop_bottom_sheet layout, a form of
 * text inputs with a checkbox, a toolbar and an apply text view. It declares no bindable
 * variables, so callers read and write the views directly after creating an instance through one
 * of the static inflate or bind methods. Each factory passes the layout id and a binding component
 * to the ViewDataBinding helpers. The non-deprecated factories use the default component from
 * DataBindingUtil.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.brabenix.zhivar.R;

public abstract class FragmentAddAddressShopBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final MaterialCheckBox checkboxReceiver;

  /**
   * city and province are AutoCompleteTextView fields, unlike the other inputs, which use
   * TextInputEditText. Their text is still read through getText, as with any EditText.
   */
  @NonNull
  public final AutoCompleteTextView city;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtFamily;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtPlaque;

  @NonNull
  public final TextInputEditText edtPostCode;

  @NonNull
  public final TextInputEditText edtUnit;

  /**
   * There are nine TextInputLayout fields against seven TextInputEditText fields; the city and
   * province inputs have AutoCompleteTextView fields instead.
   */
  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputCity;

  @NonNull
  public final TextInputLayout inputFamily;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final TextInputLayout inputPlaque;

  @NonNull
  public final TextInputLayout inputPostCode;

  @NonNull
  public final TextInputLayout inputProvince;

  @NonNull
  public final TextInputLayout inputUnit;

  @NonNull
  public final LinearLayoutCompat parentReceiver;

  @NonNull
  public final AutoCompleteTextView province;

  /**
   * toolbar is the binding object of a nested layout rather than a view, so its own views are
   * reached through that binding's fields or root.
   */
  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  /**
   * Typed only as View, so anything beyond the base View API needs a cast.
   */
  @NonNull
  public final View view;

  protected FragmentAddAddressShopBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView apply, MaterialCheckBox checkboxReceiver,
      AutoCompleteTextView city, TextInputEditText edtAddress, TextInputEditText edtFamily,
      TextInputEditText edtName, TextInputEditText edtPhone, TextInputEditText edtPlaque,
      TextInputEditText edtPostCode, TextInputEditText edtUnit, TextInputLayout inputAddress,
      TextInputLayout inputCity, TextInputLayout inputFamily, TextInputLayout inputName,
      TextInputLayout inputPhone, TextInputLayout inputPlaque, TextInputLayout inputPostCode,
      TextInputLayout inputProvince, TextInputLayout inputUnit,
      LinearLayoutCompat parentReceiver, AutoCompleteTextView province,
      LayoutShopToolbarBinding toolbar, View view) {
    // The constructor assigns every argument as is; since the fields are final, a new binding must
    // be built to point at different views.
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.checkboxReceiver = checkboxReceiver;
    this.city = city;
    this.edtAddress = edtAddress;
    this.edtFamily = edtFamily;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtPlaque = edtPlaque;
    this.edtPostCode = edtPostCode;
    this.edtUnit = edtUnit;
    this.inputAddress = inputAddress;
    this.inputCity = inputCity;
    this.inputFamily = inputFamily;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputPlaque = inputPlaque;
    this.inputPostCode = inputPostCode;
    this.inputProvince = inputProvince;
    this.inputUnit = inputUnit;
    this.parentReceiver = parentReceiver;
    this.province = province;
    this.toolbar = toolbar;
    this.view = view;
  }

  @NonNull
  public static FragmentAddAddressShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_address_shop_bottom_sheet and returns the binding typed as this class;
    // when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAddAddressShopBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_add_address_shop_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAddressShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the sheet's root is returned unattached, leaving attachment to the
    // caller.
    return ViewDataBinding.<FragmentAddAddressShopBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_add_address_shop_bottom_sheet, null, false, component);
  }

  public static FragmentAddAddressShopBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressShopBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type, with fragment_add_address_shop_bottom_sheet
    // given as the layout that view is expected to come from.
    return (FragmentAddAddressShopBottomSheetBinding)bind(component, view, R.layout.fragment_add_address_shop_bottom_sheet);
  }
}
