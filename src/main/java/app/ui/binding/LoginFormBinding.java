/*
 * View binding for layout_login_form, rooted in a NestedScrollView. bind looks up seven required
 * views in a fixed order: submit button, phone input, code input, the rl_code row, agreement check
 * box, title and message. It throws a NullPointerException naming the first one not found. The
 * fields give typed access to the form's views, and getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.widget.CustomEditText;

public final class LoginFormBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RTextView submitButton;

    @NonNull
    public final CustomEditText phoneInput;

    @NonNull
    public final CustomEditText codeInput;

    @NonNull
    public final RCheckBox agreeCheckBox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out of this block with id still set to that view's ID, so the
        // error names exactly the first missing view.
        missingId: {
            id = R.id.submit_button;
            RTextView submitButton = view.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.phone_input;
            CustomEditText phoneInput = view.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.code_input;
            CustomEditText codeInput = view.findViewById(id);
            if (codeInput == null) {
                break missingId;
            }

            // The rl_code row must be present in the layout, or bind throws before it reaches the
            // check box.
            id = R.id.rl_code;
            LinearLayout rlCode = view.findViewById(id);
            if (rlCode == null) {
                break missingId;
            }

            id = R.id.agree_checkbox;
            RCheckBox agreeCheckBox = view.findViewById(id);
            if (agreeCheckBox == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = view.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // NestedScrollView.
            return new LoginFormBinding((NestedScrollView) view, submitButton, phoneInput, codeInput,
                    rlCode, agreeCheckBox, titleText, messageText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so bind always receives the form root; it is attached
        // afterwards only on request, and a null parent with attachToParent true throws at
        // addView.
        View view = inflater.inflate(R.layout.layout_login_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LoginFormBinding(@NonNull NestedScrollView rootView, @NonNull RTextView submitButton,
                            @NonNull CustomEditText phoneInput, @NonNull CustomEditText codeInput,
                            @NonNull LinearLayout rlCode, @NonNull RCheckBox agreeCheckBox,
                            @NonNull TextView titleText, @NonNull TextView messageText) {
        // rootView is the very view bind received, so getRoot returns the scroll view itself.
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.agreeCheckBox = agreeCheckBox;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
