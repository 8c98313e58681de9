package unnamed;

import android.util.SparseArray;

/**
 * BR field names by id, as a data-binding build generates them for the module's mapper. The
 * layouts declare no variables, so the only field is _all.
 */
public abstract class BrLookup {

  public static final SparseArray<String> keys = new SparseArray<String>(1);

  static {
    keys.put(0, "_all");
  }
}
