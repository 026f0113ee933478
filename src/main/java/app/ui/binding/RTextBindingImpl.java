package app.ui.binding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;

/**
 * Binding for a layout with a single RTextView whose text follows a String variable.
 */
public class RTextBindingImpl extends AbstractItemBinding  {
    // The names this class uses for the base's view and variable. Initialised right after super().
    public final RTextView textView = button;
    public String textValue;

    public RTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, collectBindings(bindingComponent, root));
    }
    /**
     * bindings[0] is the RTextView that collectBindings filled in, which is why the array has
     * exactly one slot.
     */
    private RTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RTextView) bindings[0]
            );
        this.textView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found from the root
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Field initializers have already run after super returned, so this replaces the
                // all-ones start value with the full-rebind bit only.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Collects the single bound view of this layout before the super constructor runs.
    private static Object[] collectBindings(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = new Object[1];
        bindings = ViewDataBinding.mapBindings(bindingComponent, root, bindings.length, null, null);
        return bindings;
    }

    /**
     * Reports pending work while any dirty bit is set. It reads under the same lock that setVariable and executeBindings
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /** Sets the full-rebind bit and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** The variable is a plain String, so no field change is handled. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.textValue = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Empty block; only acts as a memory barrier.
            synchronized(this) {
            }
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made while executeBindings runs marks the
        // binding dirty again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textValue = this.textValue;
        // Mask 0x3 covers both bits, so a full rebind writes the text even when the variable was
        // never set.
        if ((dirtyFlags & 0x3L) != 0) {
            RTextView view = this.textView;
            CharSequence oldText = view.getText();
            // Only touch the view when the text really changed.
            if (textValue != oldText && (textValue != null || oldText.length() != 0)) {
                if ((Object) textValue instanceof Spanned) {
                    if (textValue.equals(oldText)) {
                        return;
                    }
                } else {
                    // Characters are compared one by one. For example, "abc" against view text
                    // "abc" has equal length 3 and no differing character, so setText is skipped
                    // and any spans on the old text stay.
                    boolean changed;
                    if ((textValue == null) != (oldText == null)) {
                        changed = true;
                    } else if (textValue == null) {
                        changed = false;
                    } else {
                        int length = textValue.length();
                        changed = length != oldText.length();
                        for (int index = 0; !changed && index < length; index++) {
                            changed = textValue.charAt(index) != oldText.charAt(index);
                        }
                    }
                    if (!changed) {
                        return;
                    }
                }
                view.setText(textValue);
            }
        }
    }
    // bit 0 (0x1L): text value changed; bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
