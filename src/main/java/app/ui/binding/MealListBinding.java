/*
 * Gives typed access to the views of the dialog_tab_filter layout, whose root must be an
 * RLinearLayout containing a CustomRecyclerView. inflate builds the tree detached, optionally adds
 * it to the parent, and calls bind. bind checks six ids in order, stopping at the first absent one
 * to throw with its name; otherwise it constructs the binding, whose public final fields callers
 * then read.
 */
package app.ui.binding;

import com.jalvotix.totoroMealCard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.widget.CustomRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MealListBinding implements ViewBinding {
   @NonNull
   public final RLinearLayout rootView;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final CustomRecyclerView recyclerView;

   @NonNull
   public final RTextView firstText;

   @NonNull
   public final RTextView secondText;

   /**
    * Receives views bind already found; the annotations are a contract only and nothing here
    * checks for null.
    */
   public MealListBinding(@NonNull RLinearLayout rootView, @NonNull RTextView firstText,
       @NonNull RTextView secondText, @NonNull ConstraintLayout contentLayout,
       @NonNull ImageView imageView, @NonNull CustomRecyclerView recyclerView,
       @NonNull TextView titleText) {
      this.rootView = rootView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.imageView = imageView;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MealListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // Passing false keeps the layout root as the return value; the parent, if any, only provides
      // LayoutParams until the explicit addView below.
      View root = inflater.inflate(R.layout.dialog_tab_filter, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static MealListBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // Ids and their order through form_content_layout match EditFormBinding, so the message for
      // a missing shared view is the same in both.
      missingId: {
        id = R.id.form_first_text;
        RTextView firstText = rootView.findViewById(R.id.form_first_text);
        if (firstText == null) {
          break missingId;
        }

        id = R.id.form_second_text;
        RTextView secondText = rootView.findViewById(R.id.form_second_text);
        if (secondText == null) {
          break missingId;
        }

        id = R.id.form_content_layout;
        ConstraintLayout contentLayout = rootView.findViewById(R.id.form_content_layout);
        if (contentLayout == null) {
          break missingId;
        }

        id = R.id.shared_image_view;
        ImageView imageView = rootView.findViewById(R.id.shared_image_view);
        if (imageView == null) {
          break missingId;
        }

        // pageRecyclerView is referenced by its generated constant, so renaming the id in the
        // layout requires changing both this assignment and the lookup.
        id = R.id.pageRecyclerView;
        CustomRecyclerView recyclerView = rootView.findViewById(R.id.pageRecyclerView);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.shared_title_text;
        TextView titleText = rootView.findViewById(R.id.shared_title_text);
        if (titleText == null) {
          break missingId;
        }

        // Reached only when all six views were found; the cast throws ClassCastException if the
        // root is not an RLinearLayout.
        return new MealListBinding((RLinearLayout) rootView, firstText, secondText, contentLayout,
            imageView, recyclerView, titleText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Reports the missing view as NullPointerException carrying its package:type/name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
