/*
 * Checks once, while the class initializes, whether the runtime can load java.lang.ClassValue, and
 * stores the answer in a static flag.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class ClassValueSupport {

  public static final boolean hasClassValue;

  static {
    Object obj;
    try {
      Result.Companion companion = Result.Companion;
      obj = Class.forName("java.lang.ClassValue");
    } catch (Throwable error) {
      Result.Companion companion = Result.Companion;
      obj = ResultKt.createFailure(error);
    }
    // Any failure to load the class is wrapped as a Result.Failure, so only a successful lookup is
    // replaced by TRUE; the loaded class itself is not kept.
    if (!(obj instanceof Result.Failure)) {
      Class cls = (Class) obj;
      obj = Boolean.TRUE;
    }
    Object result = obj;
    Boolean fallback = Boolean.FALSE;
    // A failed lookup falls back to FALSE, so hasClassValue is true only when Class.forName
    // succeeded.
    hasClassValue = (Boolean) (result instanceof Result.Failure ? fallback : result);
  }

}
