/*
 * Data-binding base for the item_check_mode layout. It holds the check box, its surrounding frame
 * and the CheckModel variable. The static factories inflate or bind that layout and return its
 * generated binding, cast to this type. The plain inflate forms pass a null component to the
 * deprecated forms, which accept an explicit binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ruffian.library.widget.RFrameLayout;
import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.model.CheckModel;

public abstract class CheckItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RFrameLayout frameLayout;

    /**
     * A plain field, not an observable. Assigning it directly marks nothing dirty.
     * CheckItemBindingImpl.setVariable with id 1 stores it and also schedules a rebind.
     */
    public CheckModel checkModel;

    public CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, RFrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the field makes sure the binding utility class is initialized.
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        // A null component means the default binding component is used for this inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is handed straight to inflateInternal. The cast throws ClassCastException
        // if the layout's binding is not this type.
        return (CheckItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_check_mode, root, attachToRoot, component);
    }

    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CheckItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_check_mode, null, false, component);
    }

    public static CheckItemBinding bind(@NonNull View view) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        // Binds a view that was already inflated from item_check_mode, without inflating again.
        return (CheckItemBinding) ViewDataBinding.bind(null, view, R.layout.item_check_mode);
    }
}
