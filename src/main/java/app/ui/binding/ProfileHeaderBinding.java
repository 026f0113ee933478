/*
 * View binding for layout_profile_header: a LinearLayout root with a required avatar
 * ImageFilterView (avatar_image) and a name TextView (name_text). bind finds the avatar first,
 * then the name, and throws a NullPointerException naming the first missing ID. The avatar is
 * reachable both as avatarImage and as ivImg.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.totoroMealCard.R;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageFilterView avatarImage;

    @NonNull
    public final TextView nameText;

    // avatarImage under the name the promotion list uses.
    public final ImageFilterView ivImg;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.avatar_image;
            ImageFilterView avatarImage = view.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            // The cast comes after the avatar lookup. A missing avatar therefore throws
            // NullPointerException first, while a non-LinearLayout root with the avatar present
            // throws ClassCastException here, before the name is checked.
            LinearLayout root = (LinearLayout) view;

            id = R.id.name_text;
            TextView nameText = view.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // The same view is passed as both rootView and root.
            return new ProfileHeaderBinding((LinearLayout) view, avatarImage, root, nameText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The header is always inflated unattached so bind gets the header root; attachToParent
        // then adds it to parent, which must be non-null in that case.
        View view = inflater.inflate(R.layout.layout_profile_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ProfileHeaderBinding(@NonNull LinearLayout rootView,
                                @NonNull ImageFilterView avatarImage, @NonNull LinearLayout root,
                                @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.ivImg = avatarImage;
    }
}
