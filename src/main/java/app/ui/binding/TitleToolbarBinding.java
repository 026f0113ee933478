/*
 * Gives typed access to the inflated state_title_toolbar layout, whose root view is a
 * MaterialToolbar. Both inflate overloads build the view and then hand it to bind, which casts the
 * root and wraps it, so every path ends in the same kind of binding. Callers then reach the one
 * toolbar as toolbar, root or getRoot.
 */
package app.ui.binding;

import com.jalvotix.totoroMealCard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose layout root is the toolbar itself; rootView and toolbar always refer to the same
 * object.
 */
public final class TitleToolbarBinding implements ViewBinding {
   @NonNull
   public final MaterialToolbar rootView;

   @NonNull
   public final MaterialToolbar toolbar;

   // rootView under the name the title section uses.
   public final MaterialToolbar root;

   public TitleToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.root = rootView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the toolbar is left detached and gets no layout params from a
      // container until the caller adds it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // Parent only supplies layout params here; with attachToParent true it must be non-null.
      View root = inflater.inflate(R.layout.state_title_toolbar, parent, false);
      // The view is added here rather than by the inflater, so the inflater's own attach step
      // never runs.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static TitleToolbarBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // Throws ClassCastException unless the root is a MaterialToolbar.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new TitleToolbarBinding((MaterialToolbar) rootView, toolbar);
   }
}
