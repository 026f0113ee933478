/*
 * Copies a CheckModel into the check box and back again. Writers set bits in dirtyFlags under the
 * instance lock and call requestRebind. executeBindings later takes and clears those bits and
 * applies them. On any pass it sets the checked state and visibility, but it attaches the two-way
 * listener only on the first pass or after invalidateAll. CheckChangeListener closes the loop by
 * writing the user's toggles back into the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ruffian.library.widget.RFrameLayout;
import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.model.CheckModel;

public class CheckItemBindingImpl extends CheckItemBinding {

    /**
     * The listener is built during field initialisation with a reference to this binding. It reads
     * the binding's fields only when onChange fires, which happens after construction.
     */
    public CheckChangeListener checkListener = new CheckChangeListener(this);
    // Dirty bits: 1 = model set, 2 = initial bind, 4/8 = visibility branch taken.
    public long dirtyFlags = -1;

    /**
     * mapBindings fills a two-slot array. Slot 0 holds the frame layout and slot 1 the check box,
     * matching the casts in the private constructor.
     */
    public CheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private CheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1],
                (RFrameLayout) bindings[0]);
        this.checkBox.setTag(null);
        this.frameLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Replaces the starting -1 with just the initial-bind bit. That bit lies inside the
            // 0x3 mask, so the first pass both applies the model values and attaches the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together under the lock keeps any bit set during this
            // pass for the next pass, instead of wiping it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int checkBoxVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        CheckModel model = this.checkModel;
        boolean modelChecked = false;

        // Example: with no model set, checked and visibility both stay false, so the box ends
        // unchecked and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean modelVisibility = false;
            if (model != null) {
                // read model.checked
                modelChecked = model.getChecked();
                // read model.visibility
                modelVisibility = model.getVisibility();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modelVisibility ? 0x8L : 0x4L;
            }
            // read (model.visibility) ? (View.VISIBLE) : (View.GONE)
            checkBoxVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = modelVisibility ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Setting the state only when it differs avoids firing the change listener. Firing it
            // would make CheckChangeListener write back a value the model already holds.
            if (this.checkBox.isChecked() != modelChecked) {
                this.checkBox.setChecked(modelChecked);
            }
            this.checkBox.setVisibility(checkBoxVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Only bit 0x2 reaches this branch. A later setVariable sets bit 0x1 alone, which updates
        // the values but does not re-attach listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            if (checkListener == null) {
                this.checkBox.setOnCheckedChangeListener(null);
            } else {
                // The null slot is for a plain OnCheckedChangeListener. checkListener is notified
                // on each check change, so the model follows the box.
                CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkListener);
            }
        }
    }

    /** Marks everything dirty, as on the initial bind, and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed in. 0x2 is enough because it passes both the 0x3
            // test and the 0x2 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** The model has no observable fields, so no field change is handled. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means some marked change has not yet been taken by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the check model, is accepted; any other id returns false and changes
        // nothing. A null model is accepted and binds as unchecked and GONE.
        if (1 == variableId) {
            this.checkModel = (CheckModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            synchronized (this) {}
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array length tells ViewDataBinding.mapBindings how many tagged views to collect.
        // Both null arguments mean no included layouts and no id-only views are mapped.
        Object[] bindings = new Object[2];
        bindings = ViewDataBinding.mapBindings(bindingComponent, root, bindings.length, null, null);
        return bindings;
    }
}
