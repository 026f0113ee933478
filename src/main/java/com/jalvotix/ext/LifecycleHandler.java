/*
 * Acts as a Handler that doubles as a lifecycle observer. When its owner is destroyed, it drops
 * every pending message and callback. The other lifecycle callbacks only forward to the interface
 * defaults, and the cleanup happens only if the handler has been added as an observer.
 */
package com.jalvotix.ext;

import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHandler extends Handler implements DefaultLifecycleObserver {
    public LifecycleHandler(){
        // The no-argument Handler constructor binds to the calling thread's Looper and fails on a
        // thread without one.
        super();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // A null token removes every queued callback and message, so nothing posted earlier runs
        // after the owner is destroyed.
        removeCallbacksAndMessages(null);
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
