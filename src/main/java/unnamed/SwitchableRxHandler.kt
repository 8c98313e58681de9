/*
 * One class serves many interfaces, and its behaviour is chosen by the integer type fixed in the
 * constructor. The no-argument form gives 0, the Int form takes the value as given, and the Any?
 * form gives 3. accept switches on type: 21 does nothing, 25 calls request(Long.MAX_VALUE) on an
 * fv2, and 23 passes the throwable straight to yv0.s0. Every other type wraps it through
 * handleError. test returns false only for type 24. The component method b and the companion
 * helpers do not depend on type.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.components.ComponentRegistrar

class SwitchableRxHandler : q5, wj0, yr, mt, m62, mg,
    cz1 {
    constructor() {
        type = 0
    }
    var type:Int;
    constructor(type:Int) {
        this.type = type
    }

    // The argument is ignored; this form always selects type 3.
    constructor(ignored: Any?) {
        type = 3
    }

    fun handleError(exception: Throwable?) {
        when (type) {
            23 -> yv0.s0(exception)
            else ->{
                // A null exception is replaced by a NullPointerException, so the wrapper always
                // has a cause.
                val throwable: Throwable = exception ?: NullPointerException()
                // The message ends with the original exception's text, so it survives inside the
                // wrapper.
                val onErrorNotImplementedException = s22("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | $exception", throwable)
                yv0.s0(onErrorNotImplementedException)
            }
        }
    }

    override fun a() {

    }

    override fun e(event: Long, data: String?) {

    }

    override fun d(outState: Bundle?) {}
    override fun b(
        registrar: ComponentRegistrar
    ): List<qr<*>?> {
        val componentRegistrarList: MutableList<qr<*>?> =
            ArrayList<qr<*>?>()
        // Output order and size match the registrar's component list.
        for (component in registrar.components) {
            var componentA: qr<*>? = component
            val name = component.a
            // Named components are rebuilt around a factory that wraps the original one
            if (name != null) {
                // The rebuilt component keeps every field except the sixth, which becomes ga1
                // built from the name and the original component. Components with a null name are
                // added unchanged.
                componentA = qr(name, component.b, component.c, component.d, component.e, ga1(name, component, 1), component.g)
            }
            componentRegistrarList.add(componentA)
        }
        return componentRegistrarList
    }

    override fun c(): String? {
        return null
    }

    /**
     * For every type other than 24 this returns true, whatever the argument.
     */
    override fun test(t: Any?): Boolean {
        return when (type) {
            24 -> false
            else -> true
        }
    }

    override fun call(): gz1 {
        return mz1(16)
    }

    override fun accept(t: Any?) {
        when(type){
            21->{

            }25->{
                (t as fv2).request(Long.MAX_VALUE)
            }23->{
                val exception= t as Throwable?
                yv0.s0(exception)
            }
            else->{
                val exception= t as Throwable?
                this.handleError(exception)
            }
        }

    }

    override fun toString(): String {
        return when (type) {
            21->"EmptyConsumer"
            else -> super.toString()
        }
    }
    companion object {
        @JvmField
        var instance: SwitchableRxHandler? = null

        @JvmStatic
        fun createPolicy(switchableRxHandler: SwitchableRxHandler) : in2 {
            // The handler argument is not used; each call builds a new policy from fresh values.
            val random = sx0(8)
            val clock = x00(true,false,false)
            val now = System.currentTimeMillis()
            // The deadline is one hour ahead: 3600 × 1000 = 3,600,000 ms added to the current
            // time.
            val oneHour = now+ 3600*1000
            return  in2(oneHour,random,clock,10.0,1.2,60)
        }

        @JvmStatic
        fun getSessionGenerator(): fm2 {
            // The fm2 instance is looked up through o00.m() on each call.
            return o00.m().b(
                fm2::class.java
            )
        }

    }
}
