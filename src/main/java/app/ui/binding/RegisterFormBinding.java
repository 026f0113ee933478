/*
 * View binding for layout_register_form, rooted in a NestedScrollView. bind looks up seven
 * required views by ID, in order: register_button, phone_input, code_input, et_code, et_email,
 * layout_input and count_down_text. It passes each view to the next constructor slot, so nameInput
 * holds the phone_input view, phoneInput the code_input view and codeInput the et_code view. A
 * missing view ends in a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.widget.CountDownTextView;
import com.jalvotix.totoroMealCard.widget.CustomEditText;

public final class RegisterFormBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RTextView submitButton;

    @NonNull
    public final CustomEditText nameInput;

    @NonNull
    public final CustomEditText phoneInput;

    @NonNull
    public final CustomEditText codeInput;

    @NonNull
    public final CustomEditText emailInput;

    @NonNull
    public final CountDownTextView countDownText;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterFormBinding bind(@NonNull View view) {
        int id;
        // Any break from this block skips the return, so the throw below reports whichever ID was
        // last assigned.
        missingId: {
            // The submit button is found under register_button, a different ID from the login
            // form's submit_button.
            id = R.id.register_button;
            RTextView submitButton = view.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.phone_input;
            CustomEditText nameInput = view.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.code_input;
            CustomEditText phoneInput = view.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.et_code;
            CustomEditText codeInput = view.findViewById(id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.et_email;
            CustomEditText emailInput = view.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }

            // layout_input is required for bind to succeed; callers reach it only through the root
            // view.
            id = R.id.layout_input;
            LinearLayout layoutInput = view.findViewById(id);
            if (layoutInput == null) {
                break missingId;
            }

            // The countdown text is checked last, so it is reported only when all six earlier
            // views exist.
            id = R.id.count_down_text;
            CountDownTextView countDownText = view.findViewById(id);
            if (countDownText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // NestedScrollView.
            return new RegisterFormBinding((NestedScrollView) view, submitButton, nameInput,
                    phoneInput, codeInput, emailInput, layoutInput, countDownText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the form root that bind expects; with
        // attachToParent true the parent must not be null.
        View view = inflater.inflate(R.layout.layout_register_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Stores the views in the order it receives them and performs no lookups, so a direct call can
     * supply views from anywhere.
     */
    public RegisterFormBinding(@NonNull NestedScrollView rootView,
                               @NonNull RTextView submitButton, @NonNull CustomEditText nameInput,
                               @NonNull CustomEditText phoneInput,
                               @NonNull CustomEditText codeInput,
                               @NonNull CustomEditText emailInput,
                               @NonNull LinearLayout layoutInput,
                               @NonNull CountDownTextView countDownText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.emailInput = emailInput;
        this.countDownText = countDownText;
    }
}
