/*
 * Lifecycle observer that rejects null arguments and acts only on ON_CREATE and ON_DESTROY; every
 * other event returns without effect.
 */
package com.jalvotix.totoroMealCard.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsObserver implements LifecycleEventObserver {
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // A null source or event fails here, before any event is compared.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_CREATE) {
            throw null;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            throw null;
        }
    }
}
