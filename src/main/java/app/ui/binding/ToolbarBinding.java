/*
 * View binding for layout_toolbar with a LinearLayout root. bind casts the root, then requires
 * logo_image, left_button, right_button, toolbar, toolbar_title and container_layout in that
 * order. It throws a NullPointerException naming the first ID not found. rootView and root both
 * refer to the root view, and the constructor fetches containerLayout again from rootView rather
 * than using its last argument.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalvotix.totoroMealCard.R;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final AppCompatImageView leftButton;

    @NonNull
    public final AppCompatImageView rightButton;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView titleText;

    // The web page container (container_layout), which bind checks but does not keep.
    public final LinearLayout containerLayout;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a non-LinearLayout root throws
            // ClassCastException even when every child is present.
            LinearLayout root = (LinearLayout) view;

            id = R.id.logo_image;
            ImageView logoImage = view.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.left_button;
            AppCompatImageView leftButton = view.findViewById(id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.right_button;
            AppCompatImageView rightButton = view.findViewById(id);
            if (rightButton == null) {
                break missingId;
            }

            // toolbar and toolbar_title are separate IDs; titleText is the toolbar_title view, not
            // a child found inside the toolbar object.
            id = R.id.toolbar;
            MaterialToolbar toolbar = view.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Looked up as a plain View only to prove it exists; a layout without container_layout
            // makes bind throw here.
            id = R.id.container_layout;
            View containerLayout = view.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }

            // The root view is passed twice, once as rootView and once as root.
            return new ToolbarBinding((LinearLayout) view, root, logoImage, leftButton, rightButton,
                    toolbar, titleText, containerLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the toolbar root; it is added to parent afterwards
        // only when attachToParent is true, which requires a non-null parent.
        View view = inflater.inflate(R.layout.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Called directly with a rootView lacking container_layout, the constructor leaves
     * containerLayout null instead of throwing.
     */
    public ToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
                          @NonNull ImageView logoImage, @NonNull AppCompatImageView leftButton,
                          @NonNull AppCompatImageView rightButton, @NonNull MaterialToolbar toolbar,
                          @NonNull TextView titleText, @NonNull View containerLayout) {
        this.rootView = rootView;
        this.root = root;
        this.logoImage = logoImage;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        // findViewById's result is typed as LinearLayout at this assignment, so a container_layout
        // of another view type throws ClassCastException here.
        this.containerLayout = rootView.findViewById(R.id.container_layout);
    }
}
