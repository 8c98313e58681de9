/*
 * Creates a new mutable instance from the given GeneratedMessageLite; any other argument type
 * fails the cast.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MutableMessageFactory implements InstanceFactory {

  @Override
  public Object newInstance(Object messageClass) {
    return ((GeneratedMessageLite) messageClass).newMutableInstance();
  }

}
