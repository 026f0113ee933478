/*
 * A test screen whose three buttons open shopping links through the navigator registered in
 * ServiceLocator. On creation it measures the time elapsed since StartupTimer.startTime and logs
 * it only in debuggable builds. Each time the window gains focus, it waits one second and then
 * calls JumpHelper.checkClipboardLink.
 */
package com.jalvotix.totoroMealCard

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.contract.MallNavigatorApi
import app.event.StartupTimer
import app.privacy.jump.JumpHelper
import app.service.registry.ServiceLocator
import com.jalvotix.mall.registry.MallServiceRegister
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TestActivity : FragmentActivity(), View.OnClickListener {
    override fun onClick(v: View) {

        // Each button uses the navigator registered under MallNavigatorApi; the safe call does nothing
        // when none is registered.
        when (v.id) {
            // The cast to a nullable type accepts a missing entry, but a registered service of
            // another type throws ClassCastException.
            R.id.bt_jd_link -> {
                (ServiceLocator.defaultRegistry.services[MallNavigatorApi::class.java] as MallServiceRegister.MallNavigator?)
                    ?.openJd(this,"https://jd.com")
            }
            R.id.bt_pdd_link -> {
                (ServiceLocator.defaultRegistry.services[MallNavigatorApi::class.java] as MallServiceRegister.MallNavigator?)
                    ?.openPddGoods(this,"https://mobile.yangkeduo.com/goods.html?goods_id=253446465342")
            }
            R.id.bt_taobao_link -> {
                (ServiceLocator.defaultRegistry.services[MallNavigatorApi::class.java] as MallServiceRegister.MallNavigator?)
                    ?.openTaobao(this,"https://taobao.com")
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        findViewById<View>(R.id.bt_jd_link).setOnClickListener(this)
        findViewById<View>(R.id.bt_pdd_link).setOnClickListener(this)
        findViewById<View>(R.id.bt_taobao_link).setOnClickListener(this)
        // Milliseconds since the recorded start: for example, a startTime of 1000 and a current
        // time of 1850 give 850.
        val cost = System.currentTimeMillis()- StartupTimer.startTime
        // 仅在可调试包中输出日志
        val context = StartupTimer.application?.applicationContext
        // Stays false when the application is null or reading the flags throws.
        var isDebuggable = false
        if (context != null) {
            try {
                // The bitwise and is non-zero only when the FLAG_DEBUGGABLE bit is set in the
                // flags.
                isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (e: Exception) {
            }
        }
        if(isDebuggable)
        Log.i("StartLogHelper", "mainTimeCreate==$cost")

        // This recomputes the elapsed time, so it can be slightly larger than cost, and it prints
        // in every build.
        println("启动耗时"+(System.currentTimeMillis() - StartupTimer.startTime))

    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Every focus gain starts a new coroutine; lifecycleScope cancels it if the activity is
        // destroyed within the delay.
        if (hasFocus) {
            //延迟1000ms执行
            lifecycleScope.launch {
                delay(1000)
                JumpHelper.checkClipboardLink()
            }
        }
    }
}
