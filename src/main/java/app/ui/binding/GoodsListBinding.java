/*
 * Typed access to fragment_goods_list. inflate builds the layout and hands its root to bind, which
 * finds the one required list by id. bind then returns the binding, or throws naming the id it
 * could not find. Callers reach the list through recyclerView and can drive refreshing through
 * either root field.
 */
package app.ui.binding;

import com.jalvotix.totoroMealCard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvotix.totoroMealCard.widget.CustomRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is a SmartRefreshLayout holding one required CustomRecyclerView. innerRefresh is the root
 * itself.
 */
public final class GoodsListBinding implements ViewBinding {
   @NonNull
   public final SmartRefreshLayout rootView;

   @NonNull
   public final CustomRecyclerView recyclerView;

   @NonNull
   public final SmartRefreshLayout innerRefresh;

   public GoodsListBinding(@NonNull SmartRefreshLayout rootView,
       @NonNull CustomRecyclerView recyclerView, @NonNull SmartRefreshLayout innerRefresh) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.innerRefresh = innerRefresh;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static GoodsListBinding inflate(@NonNull LayoutInflater inflater) {
      // Builds a detached root: with no parent, the root gets no container LayoutParams.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static GoodsListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // With false, inflate returns the new root, which bind needs. Parent must be non-null when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
      if (attachToParent) {
         // The root is attached before bind runs, so it stays in parent even if bind throws.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static GoodsListBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.pageRecyclerView;
        // The search covers rootView and all its descendants and returns the first view carrying
        // this id.
        CustomRecyclerView recyclerView = rootView.findViewById(R.id.pageRecyclerView);
        if (recyclerView == null) {
          break missingId;
        }

        // Cast, not lookup: a root of another class throws ClassCastException, so only the list
        // can be reported missing.
        SmartRefreshLayout innerRefresh = (SmartRefreshLayout) rootView;

        // Both root fields receive the one cast object, so a change made through either shows in
        // the other.
        return new GoodsListBinding((SmartRefreshLayout) rootView, recyclerView, innerRefresh);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // A missing required view is reported as a NullPointerException whose message carries the
      // id's full resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
