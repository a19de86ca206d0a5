/*
 * Declares the typed handle for the buy-score bottom-sheet layout. It holds three bindable values,
 * coin name, coin count and price, each with a getter and an abstract setter, plus final fields
 * for the six views that show or drive them. A concrete subclass fills the view fields through the
 * protected constructor and turns setter calls into view updates. The static inflate and bind
 * methods resolve the layout by frg_btm_dlg_buy_score and return whatever subclass instance the
 * data binding library picks, using the default component when none is given.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FrgBtmDlgBuyScoreBinding extends ViewDataBinding {
    /**
     * Subclasses read this when they rebind; setting it through setCoinName is what schedules the
     * view update.
     */
    @Bindable
    protected String mCoinName;

    public String getCoinName() {
        return mCoinName;
    }

    public abstract void setCoinName(String CoinName);

    @Bindable
    protected int mCoinCount;

    public int getCoinCount() {
        return mCoinCount;
    }

    public abstract void setCoinCount(int CoinCount);

    @Bindable
    protected int mPrice;

    public int getPrice() {
        return mPrice;
    }

    public abstract void setPrice(int Price);

    public final ImageButton btnDecreaseScore;
    public final AppCompatButton btnGoToCart;
    public final ImageButton btnIncreaseScore;
    public final LinearLayout llBuyScoreCtn;
    public final TextView tvScoreCost;
    public final TextInputEditText tvScoreCount;
    /**
     * _localFieldCount is how many observable fields the subclass watches; the views arrive
     * already cast from the subclass's mapped array.
     */
    protected FrgBtmDlgBuyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnDecreaseScore
        , AppCompatButton btnGoToCart
        , ImageButton btnIncreaseScore
        , LinearLayout llBuyScoreCtn
        , TextView tvScoreCost
        , TextInputEditText tvScoreCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDecreaseScore = btnDecreaseScore;
        this.btnGoToCart = btnGoToCart;
        this.btnIncreaseScore = btnIncreaseScore;
        this.llBuyScoreCtn = llBuyScoreCtn;
        this.tvScoreCost = tvScoreCost;
        this.tvScoreCount = tvScoreCount;
    }

    /**
     * root supplies layout params and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FrgBtmDlgBuyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgBtmDlgBuyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgBtmDlgBuyScoreBinding>inflateInternal(inflater, ir.brabenix.zhivar.R.layout.frg_btm_dlg_buy_score, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FrgBtmDlgBuyScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgBtmDlgBuyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrgBtmDlgBuyScoreBinding>inflateInternal(inflater, ir.brabenix.zhivar.R.layout.frg_btm_dlg_buy_score, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the cast assumes the view really came from
     * frg_btm_dlg_buy_score.
     */
    public static FrgBtmDlgBuyScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgBtmDlgBuyScoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgBtmDlgBuyScoreBinding)bind(component, view, ir.brabenix.zhivar.R.layout.frg_btm_dlg_buy_score);
    }
}
