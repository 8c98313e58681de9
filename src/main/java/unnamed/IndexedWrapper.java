/*
 * Pairs a WrapperHost source with an int index, also keeping the source in its own field.
 */
package unnamed;

public final class IndexedWrapper extends BaseWrapper {

  public final int index;
  public final WrapperHost source;

  public IndexedWrapper(WrapperHost source, int index) {
    super(source);
    this.index = index;
    this.source = source;
  }
}
