/*
 * A generic dialog-fragment base that inflates a view binding of type VB, keeps it only while the
 * fragment's view exists, and styles the dialog window each time it starts. The dialog is a
 * ThemedDialog whose touch and back callbacks both dismiss this fragment. showSafely and
 * dismissSafely wrap showing and dismissing so that exceptions from the fragment manager are
 * caught instead of thrown.
 */
package com.jalvotix.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import app.core.base.FragmentLifecycleObserver
import app.core.base.ThemedDialog
import app.layout.async.ViewBindingInflater
import com.jalvotix.totoroMealCard.R

open class BaseViewBindingDialogFragment<VB : ViewBinding>: AppCompatDialogFragment(),
    LifecycleObserver {

    /**
     * Non-null only between onCreateView and onDestroyView, so subclasses must not read it outside
     * that span.
     */
    @JvmField
    protected var binding: VB? = null
    /**
     * Applied as the window width in onStart, so a subclass must set it before the dialog starts;
     * the height is always WRAP_CONTENT.
     */
    @JvmField
    protected var width = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogStyle)
        // The observer is attached to the host activity's lifecycle only when the host is a
        // ComponentActivity; other hosts get no observer.
        if (context is ComponentActivity) {
            (context as ComponentActivity).lifecycle.addObserver(FragmentLifecycleObserver(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewBindingInflater.inflate(this, inflater, container, false)
        // The non-null assertion throws if the inflater returns null.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        if (isDetached.not()) {
            super.onStart()
        }

        dialog?.let {
            // The transparent window background leaves only the inflated layout's own background
            // visible.
            it.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.window?.apply {
            // statusBarColor takes effect only while this flag is set, so the flag is added first.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
     }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the style set by setStyle in onCreate.
        return ThemedDialog(requireContext(), theme).apply {
            onTouchReturn = {
                this@BaseViewBindingDialogFragment.dismiss()
                true
            }
            onBackPressReturn = {
                this@BaseViewBindingDialogFragment.dismiss()
                true
            }
        }
    }

    fun dismissSafely() {
        try {
            // Exceptions from dismiss are printed, not rethrown, so callers never see them.
            this.dismiss()
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    fun showSafely(fragmentManager: FragmentManager?) {
        try {
            // If the manager is null, has saved its state or is destroyed, nothing is done and the
            // dialog is not shown.
            if (fragmentManager != null && fragmentManager.isStateSaved.not() && fragmentManager.isDestroyed.not()) {
                val fragmentTransaction: FragmentTransaction =
                    fragmentManager.beginTransaction()

                // commitNow removes any existing instance synchronously, so isAdded is up to date
                // before show runs; the class name serves as the tag.
                fragmentTransaction.remove(this)
                fragmentTransaction.commitNow()

                if(!this.isAdded) this.show(fragmentManager, this.javaClass.name)
            }
        } catch (exception: java.lang.Exception) {
        }
    }



}
