package com.jalvotix.totoroMealCard.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import f.i;
import f.k0.c.n;

@i
public final class WindowInsetsObserver implements LifecycleEventObserver {
    /**
     * Acts only on ON_CREATE and ON_DESTROY. Every other lifecycle event returns without doing
     * anything.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        n.f(source, "source");
        n.f(event, "event");
        if (event == Lifecycle.Event.ON_CREATE) {
            throw null;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            throw null;
        }
    }
}
