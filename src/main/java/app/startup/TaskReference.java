/*
 * A base for function-reference lambdas written in Java: it passes the arity to Lambda and keeps
 * the bound receiver for subclasses.
 */
package app.startup;

import kotlin.jvm.internal.Lambda;

/**
 * AdaptedFunctionReference's constructor and receiver on the generic Lambda: the stdlib class
 * implements a raw FunctionBase, so Java subclasses of it cannot implement a typed FunctionN.
 */
public abstract class TaskReference<R> extends Lambda<R> {
    /**
     * Final, so each subclass keeps the object it was bound to.
     */
    protected final Object receiver;

    public TaskReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
    }
}
