/*
 * Provides a base activity that finds its ViewBinding type by walking its generic superclasses and
 * inflates it in onCreate. It then sets the binding's root as the content view and, when enabled,
 * runs the setup hooks. In onCreate the binding is created before super.onCreate, and onViewBound
 * runs after super.onCreate but before the content is set. After that come setUpViews (initView,
 * then initEvent) and setUpData (initData through checkLogin to loadData, then initObserve). Taps
 * outside a focused EditText clear its focus and hide the keyboard. Main-handler work posted with
 * this activity as token is removed in onDestroy.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import app.callback.PageSetup
import app.layout.async.ViewBindingFactory
import app.mainthread.MainHandlerHolder
import app.mainthread.MainRefs
import app.web.setup.BaseLoadingDialog
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingActivity<VB : ViewBinding> : AppCompatActivity(), PageSetup,MainRefs {
    /**
     * Set in onCreate before super.onCreate runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * Holds binding.root from inflation until applyContentView. It stays null if no binding was
     * found, and then applyContentView does nothing.
     */
    private var contentView: View? = null

    val parentActivity by lazy(ParentActivityInitializer(this))

    val rootActivity by lazy(RootActivityInitializer(this))

    /**
     * 标题
     */
    val loadingDialog by lazy(LoadingDialogInitializer(this))

    /**
     * Sets the title on the one lazily created dialog and returns that same dialog, so the most
     * recent call's title is the one shown.
     */
    fun loadingDialog(title: String): BaseLoadingDialog {
        loadingDialog.setTitle(title)
        return loadingDialog
    }

    val mActivity: AppCompatActivity
        get() = this

    val mContext: Context
        get() = this

    open fun onViewBound(savedInstanceState: Bundle?) {

    }

    /** Auto-init (see onCreate) runs setUpViews then setUpData: the view hooks, then the data hooks. */
    override fun setUpViews() {
        initView()
        initEvent()
    }

    override fun setUpData() {
        initData()
        initObserve()
    }

    open fun initView() = initViews()

    open fun initViews() {}

    open fun initData() = checkLogin()

    /**
     * With initData calling checkLogin and checkLogin calling loadData, overriding checkLogin can
     * replace or defer the call to loadData.
     */
    open fun checkLogin() = loadData()

    open fun loadData() {}

    open fun refreshData() {}

    open fun initObserve() {}

    open fun initEvent() {}

    /** Retry from the state layer; by default the page loads its data again. */
    fun reload() = onReload()

    /**
     * By default reload reruns initData, and so checkLogin and loadData, but not initView,
     * initEvent or initObserve.
     */
    open fun onReload() = initData()

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard() {
        val focusView = currentFocus
        if (focusView != null) {
            KeyboardUtils.hideSoftInput(focusView)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, while currentFocus can still be read to hide the keyboard.
        hideSoftKeyboard()
    }


    fun applyContentView() {
        contentView?.let { setContentView(it) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes only the callbacks and messages posted to the shared main handler with this
        // activity as token.
        MainHandlerHolder.mainHandler.removeCallbacksAndMessages(this)
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        val startTime = System.currentTimeMillis()
        val viewBindingFactory = ViewBindingFactory(this.layoutInflater)
        // Starts at the concrete class's generic superclass and climbs. For every
        // ParameterizedType met on the way, each type argument is tried in order.
        var type = javaClass.genericSuperclass
        var superClass = javaClass.superclass
        while (superClass != null) {
            if (type is ParameterizedType) {
                for (clazz in type.actualTypeArguments) {
                    val inflater = try {
                        // A type argument the factory cannot use, signalled by
                        // NoSuchMethodException or ClassCastException, is skipped. An exception
                        // thrown inside the binding's own inflation is rethrown unwrapped.
                        viewBindingFactory(clazz as Class<ViewBinding>) as VB
                    } catch (e: NoSuchMethodException) {
                        continue
                    } catch (e: ClassCastException) {
                        continue
                    } catch (e: InvocationTargetException) {
                        throw e.targetException
                    }
                    if (inflater is ViewDataBinding) {
                        // A data binding gets this activity as its lifecycle owner, so the
                        // LiveData bound in its layout follows the activity's lifecycle.
                        inflater.lifecycleOwner = this
                    }
                    binding = inflater
                    // Logs the milliseconds from the start of onCreate until the binding was
                    // ready.
                    println(javaClass.simpleName + "耗时A" + (System.currentTimeMillis() - startTime))
                    val bindTime = System.currentTimeMillis()

                    contentView = binding.root
                    super.onCreate(savedInstanceState)
                    onViewBound(savedInstanceState)
                    applyContentView()
                    println(javaClass.simpleName + "耗时B" + (System.currentTimeMillis() - bindTime))
                    // When enabled, setUpViews and then setUpData run once after the content is set.
                    // Subclasses must change the flag before this point.
                    if (this.autoInitEnabled) {
                        setUpViews()
                        setUpData()
                    }
                    // Returns after the first usable binding, so later type arguments and
                    // superclasses are not examined.
                    return
                }
            }
            type = superClass.genericSuperclass
            // For example, for Home : Mid<HomeBinding> with Mid<T> : BaseViewBindingActivity<T>,
            // the first pass reads Mid<HomeBinding> and finds HomeBinding.
            superClass = superClass.superclass
        }
        // Thrown without super.onCreate ever having run, when no superclass type argument yields a
        // binding.
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }

    /**
     * 自动
     */
    @JvmField
    var autoInitEnabled = true

    /**
     * Returns true only for an EditText when the event falls outside its window bounds; null or
     * any other view gives false. For example, with the field at (100,200) and size 300x80, a tap
     * at (50,250) gives true. Comparisons are strict, so a tap exactly on an edge counts as
     * outside.
     */
    fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
        // 判断是否需要隐藏软键盘
        if (view is EditText) {
            val ints = intArrayOf(0, 0)
            // 获取输入框当前的location位置
            view.getLocationInWindow(ints)
            val left = ints[0]
            val top = ints[1]
            val bottom = top + view.height
            val right = left + view.width
            //如果手指 不在输入框的范围内，就收回键盘
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Activity.onTouchEvent only receives touches that no view consumed, and only ACTION_DOWN
        // is checked here.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            if (isTouchOutside(focusView, event)) {
                if (focusView != null) {
                    //清空焦点
                    focusView.clearFocus()
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(focusView)
                }
            }
        }
        return super.onTouchEvent(event)
    }


    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // This launch path hides the keyboard before delegating; startActivity passes straight to
        // super.
        hideSoftKeyboard()
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Makes later getIntent calls return the new intent instead of the one that created the
        // activity.
        setIntent(intent)
    }


}
