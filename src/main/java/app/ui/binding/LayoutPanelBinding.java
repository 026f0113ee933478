/*
 * View binding for layout_panel: a LinearLayout root with two required LinearLayout children,
 * top_layout and bottom_layout. inflate builds the view and passes it to bind. bind checks the two
 * children in that order and throws a NullPointerException naming the first missing ID, or else
 * wraps all three views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.totoroMealCard.R;

public final class LayoutPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPanelBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // id is set before each lookup, so the throw names the lookup that failed. If both
            // children are absent, top_layout is the one reported.
            id = R.id.top_layout;
            LinearLayout topLayout = view.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = view.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up. A layout whose root is not a LinearLayout throws
            // ClassCastException here, even when both children exist.
            return new LayoutPanelBinding((LinearLayout) view, topLayout, bottomLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPanelBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives correct layout params while still
        // returning the panel root for bind; the panel is added by hand only when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.layout_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LayoutPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topLayout,
                              @NonNull LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }
}
