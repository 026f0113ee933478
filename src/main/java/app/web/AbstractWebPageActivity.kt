/*
 * Hosts a WebView borrowed from WebViewPool inside AgentWeb and returns it to the pool when the
 * activity is destroyed. setUpViews takes the view, rebinds its MutableContextWrapper to this
 * activity and attaches the clients. It then loads url with GET, or with POST when a postData
 * extra is present. onKeyDown walks the page history before the activity handles back, and onPause
 * and onResume forward to AgentWeb. onDestroy blanks the view and points its context at the
 * application so the next activity can reuse it.
 */
package app.web

import android.content.MutableContextWrapper
import android.view.KeyEvent
import android.view.MenuItem
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import app.base.BaseViewBindingActivity
import app.prefs.IntentExtraDelegate
import app.ui.binding.ToolbarBinding
import app.util.AppUtils
import app.web.pool.WebViewPool
import com.jalvotix.totoroMealCard.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.NoSuchElementException

abstract class AbstractWebPageActivity : BaseViewBindingActivity<ToolbarBinding>() {
    lateinit var mAgentWeb: AgentWeb
    lateinit var mWebView: WebView
    /**
     * Both extras default to an empty string; a non-empty postData switches the first load from
     * GET to POST.
     */
    val url: String by  IntentExtraDelegate("url","")
    val postData: String by  IntentExtraDelegate("postData","")
    init {
        SimpleDateFormat("E, dd MMM yyyy kk:mm:ss", Locale.US)
    }
    /**
     * Read when AgentWeb is built in setUpViews. Being a var, it can be given a different client
     * before then.
     */
    var webViewClient: WebViewClient  = PageTimingClient(this)
    val webChromeClient: WebChromeClient = WebViewChromeClient(this)

    /** The toolbar's popup menu (MenuClickListener), built on first use. */
    @JvmField
    val mToolbarMenu = AppUtils.createLazy(WebViewSetupFunction(this))

    /** The toolbar is the action bar; the page title goes to binding.titleText, not the bar's own title. */
    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun setUpData() {

    }

    override fun setUpViews() {
        setupToolbar(binding.toolbar)
        val webViewPool = WebViewPool.getInstance()
        val activity = this
        val webViews = webViewPool.views
        // An empty pool gets one new view wrapped in a MutableContextWrapper, the context type
        // that the cast below and onDestroy rely on. If creation returns null, the pool stays
        // empty and the next check throws.
        if (webViews.isEmpty()) {
            val newWebView = webViewPool.createWebView(MutableContextWrapper(activity))
            newWebView?.let(webViews::add)
        }

        if (webViews.isEmpty()) throw NoSuchElementException("List is empty.")
        // Removing the view from the pool keeps another activity from taking the same instance
        // while this one shows it.
        val webView = webViews.removeAt(0)
        val contextWrapper = webView.context as MutableContextWrapper
        contextWrapper.baseContext = activity
        // Clears history left by the view's previous user and restarts the timers that onDestroy
        // paused.
        webView.clearHistory()
        webView.resumeTimers()
        this.mWebView = webView
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.containerLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(-1, 3)
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.layout_webview_load_error, -1)
            .interceptUnkownUrl()
            .setWebView(webView)
            .setAgentWebUIController(SslWebUiController(this))
            .setPermissionInterceptor(DenyPermissionInterceptor.instance)
            .createAgentWeb()
            .ready().run {
                // With postData set, go(null) is called instead of go(url), and the page is then
                // loaded by urlLoader.postUrl with the data's UTF-8 bytes.
                if (postData.isEmpty()){
                    go(url)
                }else{
                    this.go(null);
                }
            }
        if (postData.isNotEmpty()) {
            mAgentWeb.urlLoader.postUrl(url, postData.toByteArray())
        }
        // AgentWeb debug configuration is turned on only in debuggable builds.
        if (com.blankj.utilcode.util.AppUtils.isAppDebug()) AgentWebConfig.debug()
        binding.run {
            logoImage.setOnClickListener(BackClickListener(this@AbstractWebPageActivity))
            leftButton.setOnClickListener(CloseClickListener(this@AbstractWebPageActivity))
            rightButton.setOnClickListener(
                MenuClickListener(
                    this@AbstractWebPageActivity
                )
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the first history entry is an inline data:text/html page, back goes no further than
        // index 1, so that entry is never revisited. Example: with history [data page, A, B] at
        // index 2, back goes to A; at index 1, the key goes to the activity instead.
        val webBackForwardList = mWebView.copyBackForwardList()
        val backForwardItem = webBackForwardList.getItemAtIndex(0)
        val url = backForwardItem?.originalUrl
        val currentIndex = webBackForwardList.currentIndex
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                if (url != null) {
                    if (url.startsWith("data:text/html;charset=utf-8")) {
                        if (currentIndex > 1) {
                            mAgentWeb.back()
                            return true
                        }
                        return super.onKeyDown(keyCode, event)
                    }
                }
                // Any other history that can go back is walked back one page, and the activity
                // never sees the key.
                mAgentWeb.back()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /** The toolbar menu's one item reloads the page. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.web_menu_refresh) return super.onOptionsItemSelected(item)
        mWebView.reload()
        return true
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    /**
     * Resets the WebView and returns it to the pool. Its page clients are dropped and the base
     * context is switched to the application context, so the pooled view stops referencing this
     * activity.
     */
    override fun onDestroy() {
        val webViewPool = WebViewPool.getInstance()
        val webView = mWebView
        val views = webViewPool.views
        try {
            webView.run {
                stopLoading()
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                clearHistory()
                pauseTimers()
                setWebChromeClient(null)
                webViewClient = android.webkit.WebViewClient()
                (parent as ViewGroup?)?.removeView(this)
                (context as MutableContextWrapper).baseContext = context.applicationContext
            }
        }catch (e:Exception){
            e.printStackTrace()
        }finally {

            // Runs even if the reset threw, so the view always goes back to the pool; the contains
            // check keeps it from being listed twice.
            if (!views.contains(webView)) {
                views.add(webView)
            }
        }

        super.onDestroy()
    }
}
