// Stand-in for the Audience Network proxy handler that com.facebook.ads.internal.dynamicloading.b names ProxyInvocationHandler (no twin, not served); plain, no ads.
package unnamed;

import com.facebook.ads.internal.dynamicloading.b;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Notes in the owner's field a the method last called on the proxy; the call does nothing and answers null. */
public final class ProxyInvocationHandler implements InvocationHandler {
    private final b owner;

    public ProxyInvocationHandler(b owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        owner.a = method;
        return null;
    }
}
