// Stand-in for RxJava's ObservableWithLatestFromMany as R8 renamed it (ut1): ActionDispatcher's
// merged lambda reads its combiner as field c, which the served class keeps package-private.
package unnamed;

import io.reactivex.functions.Function;

public class ut1 {
    public final Function<Object[], Object> c;

    public ut1(Function<Object[], Object> c) {
        this.c = c;
    }
}
