/*
 * Provides a generic base for bottom-sheet dialog fragments that inflates the subclass's binding,
 * sizes the sheet to half the screen and opens it fully expanded. onCreateDialog builds the themed
 * BottomSheetDialog and stores its behavior. onStart runs once the dialog exists: it makes the
 * navigation bar transparent, resizes the sheet container and replaces the stored behavior with
 * the one taken from the container's layout params. The binding exists only between onCreateView
 * and onDestroyView. showSafely removes the fragment and then shows it again, ignoring any
 * exception.
 */
package app.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.layout.async.ViewBindingInflater
import com.blankj.utilcode.util.ScreenUtils
import com.jalvotix.totoroMealCard.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 底部弹框
 */
open class BaseBottomSheetDialogFragment<VB : ViewBinding?> : BottomSheetDialogFragment() {
    /** The binding while the view exists; Java subclasses read this field, Kotlin ones [binding]. */
    @JvmField
    var _binding: VB? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, because
     * _binding is null there.
     */
    val binding: VB
        get() = _binding!!
    /**
     * First assigned in onCreateDialog and reassigned in onStart; reading it before onCreateDialog
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        val binding = ViewBindingInflater.inflate<VB>(this, inflater, container, false)
        _binding = binding
        // The !! throws if the inflater returns null instead of a binding.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, so _binding is null outside the view lifecycle.
        _binding = null
    }

    override fun onStart() {
        // Only super.onStart depends on the detached check; the window and sheet changes below run
        // in either case.
        if (!isDetached) {
            super.onStart()
        }
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val color = ContextCompat.getColor(requireContext(), android.R.color.transparent)
                window.navigationBarColor = color
                // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, and
                // FLAG_TRANSLUCENT_NAVIGATION lets the sheet draw behind the navigation bar.
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                )
            }
        }
        if (dialog is BottomSheetDialog) {
            val bottomSheet =
                dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                // For example, on a 2400 px screen both the sheet height and the peek height
                // become 1200 px; overriding halfScreenHeight changes both values.
                val halfScreenHeight = halfScreenHeight
                layoutParams.height = halfScreenHeight
                val behavior = layoutParams.behavior as BottomSheetBehavior<*>?
                if (behavior != null) {
                    behavior.setPeekHeight(halfScreenHeight)
                    // With skipCollapsed set and the state expanded, the sheet opens at full
                    // height and hides when dragged down instead of stopping at the peek height.
                    behavior.skipCollapsed = true
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetBehavior = behavior
                }
                // Assigning the params again requests a new layout, so the changed height takes
                // effect.
                bottomSheet.layoutParams = layoutParams
            }
        }
    }

    /**
     * 半个屏幕的高度
     */
    open val halfScreenHeight: Int
        get() = ScreenUtils.getScreenHeight() / 2

    class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetBehavior = dialog.behavior
        // Starts collapsed here, but onStart later expands the behavior found on the sheet
        // container.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        val callback = SheetCallback()
        bottomSheetBehavior.addBottomSheetCallback(callback)
        return dialog
    }


    /**
     * Removes this fragment with commitNow first, so isAdded is false when show runs. A null
     * manager does nothing. If commitNow or show throws, for example an IllegalStateException
     * after the state is saved, the exception is swallowed and nothing is shown. The class name is
     * used as the tag.
     */
    fun showSafely(manager: FragmentManager?) {
        try {
            if (manager != null) {
                val transaction = manager.beginTransaction()
                transaction.remove(this)
                transaction.commitNow()
            }
            if (manager != null && !isAdded) {
                show(manager, this::class.java.name)
            }
        } catch (ignored: Exception) {
        }
    }
}
