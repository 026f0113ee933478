/*
 * Lifecycle callbacks decide when the subclass hooks run: onViewCreated runs initView, onResume
 * runs initData or onVisible, and onDestroy clears posted work. Runnables queued through
 * postDelayed use the fragment as the token on the shared main handler, so onDestroy removes
 * exactly those.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.mainthread.MainHandlerHolder
import app.web.setup.BaseLoadingDialog

/**
 * Binding half of the page fragments (BaseLoadingFragment adds the state layer): the subclass
 * inflates into inflatedBinding; onViewCreated makes it the binding and runs initView once for each view it is
 * given anew (a pager page that gets its kept view back keeps its set-up and rows). The first resume
 * runs initData, every later one onVisible. The flags are not used.
 */
abstract class BaseFragment<VB : ViewBinding>(layoutId: Int, flags: Int) : Fragment(layoutId) {
    @JvmField
    var inflatedBinding: VB? = null
    lateinit var binding: VB
    /**
     * requireActivity runs on the first read of the value, so reading it while detached throws
     * IllegalStateException.
     */
    @JvmField
    val loadingDialog = lazy { BaseLoadingDialog(requireActivity()) }
    private var dataLoaded = false
    private var setUpView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass must fill inflatedBinding before this runs; if it is null, the !! throws
        // NullPointerException.
        binding = inflatedBinding!!
        // This is a reference comparison, so only a different View object counts as new and
        // re-runs initView.
        if (view !== setUpView) {
            setUpView = view
            initView()
        }
    }

    override fun onResume() {
        super.onResume()
        // dataLoaded belongs to the fragment instance, not to its view, so a view created again
        // after the first resume gets onVisible, not initData.
        if (dataLoaded) onVisible() else {
            dataLoaded = true
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MainHandlerHolder.mainHandler.removeCallbacksAndMessages(this)
    }

    /**
     * Views are set up first, then both listener hooks, so listeners can rely on views that are
     * already configured.
     */
    open fun initView() {
        initViews()
        initListener()
        initListeners()
    }

    open fun initViews() {}

    open fun initListener() {}

    open fun initListeners() {}

    open fun initData() {}

    /** Reloads the page's data, as initData does. */
    open fun loadData() = initData()

    open fun onVisible() {}

    /** Retry from the state layer; by default the page loads its data again. */
    fun reload() = onReload()

    open fun onReload() = initData()

    /** Runs the runnable on the main thread at the given SystemClock.uptimeMillis() time, unless the fragment is destroyed first. */
    fun postDelayed(runnable: Runnable, uptimeMillis: Long) {
        // The time is absolute uptime, not a delay. To run in half a second, pass
        // SystemClock.uptimeMillis() + 500.
        MainHandlerHolder.mainHandler.postAtTime(runnable, this, uptimeMillis)
    }
}
