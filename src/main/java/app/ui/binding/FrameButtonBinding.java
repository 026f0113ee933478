/*
 * View binding for layout_frame_button: a FrameLayout root holding one RTextView with the ID
 * action_button. inflate creates the view, adds it to the parent only when asked, and then calls
 * bind. bind looks up the button and, if it is absent, throws a NullPointerException naming the
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;

public final class FrameButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RTextView actionButton;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameButtonBinding bind(@NonNull View view) {
        int id;
        // A break leaves the labeled block and skips the return. Control then reaches the throw
        // with id still holding the ID whose lookup failed.
        missingId: {
            id = R.id.action_button;
            RTextView actionButton = view.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a FrameLayout.
            return new FrameButtonBinding((FrameLayout) view, actionButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new view itself, which bind needs, while
        // the parent still supplies layout params. A true attachToParent with a null parent throws
        // at addView.
        View view = inflater.inflate(R.layout.layout_frame_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public FrameButtonBinding(@NonNull FrameLayout rootView, @NonNull RTextView actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }
}
