package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import com.jalvotix.totoroMealCard.model.CheckModel;

/**
 * Holds the binding it belongs to. One is created per CheckItemBindingImpl.
 */
public class CheckChangeListener implements InverseBindingListener {
    public final CheckItemBindingImpl binding;

    public CheckChangeListener(CheckItemBindingImpl binding) {
        this.binding = binding;
    }

    /** Two-way binding of the check box: writes its checked state back into the bound model. */
    @Override
    public void onChange() {
        CheckModel model = binding.checkModel;
        if (model != null) {
            model.setChecked(binding.checkBox.isChecked());
        }
    }
}
