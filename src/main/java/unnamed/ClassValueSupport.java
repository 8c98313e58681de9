package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class ClassValueSupport {

  /**
   * This is true only when java.lang.ClassValue loads; any Throwable during the lookup, including
   * linkage errors, makes it false.
   */
  public static final boolean hasClassValue;

  static {
    Object obj;
    try {
      Result.Companion companion = Result.Companion;
      obj = Result.constructor_impl(Class.forName("java.lang.ClassValue"));
    } catch (Throwable error) {
      Result.Companion companion = Result.Companion;
      obj = Result.constructor_impl(ResultKt.createFailure(error));
    }
    if (Result.isSuccess_impl(obj)) {
      Class cls = (Class) obj;
      obj = Boolean.TRUE;
    }
    Object result = Result.constructor_impl(obj);
    Boolean fallback = Boolean.FALSE;
    hasClassValue = (Boolean) (Result.isFailure_impl(result) ? fallback : result);
  }

}
