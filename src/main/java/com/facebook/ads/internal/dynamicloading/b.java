/*
 * Builds a dynamic proxy that implements the requested interface and sends every call to one
 * invocation handler holding a reference back to this object.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.ProxyInvocationHandler;

public final class b {
    public final ProxyInvocationHandler b = new ProxyInvocationHandler(this);
    public Method a;

    public final Object a(Class cls) {
        return cls.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{cls}, this.b));
    }
}
