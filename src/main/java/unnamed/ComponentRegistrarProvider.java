/*
 * Turns one stored value into a component object on demand, with the int kind choosing how that
 * value is read. Kind 0 treats it as a class name and builds the class by reflection. Kind 1
 * returns it as a ready registrar. Any other kind wraps it as an app instance.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.InvocationTargetException;

/**
 * Provides a {@link ComponentRegistrar} or a related component, chosen by its kind.
 */
public final class ComponentRegistrarProvider implements TaskResult {

  public final Object value;
  /**
   * Only 0 and 1 are matched by name; every other number takes the app-instance branch.
   */
  public final int kind;

  public ComponentRegistrarProvider(Object value, int i) {
    this.kind = i;
    this.value = value;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        String str = (String) value;
        try {
          Class cls = Class.forName(str);
          Class<ComponentRegistrar> registrarClass = ComponentRegistrar.class;
          // A class that exists but does not implement ComponentRegistrar is rejected with an
          // exception rather than being instantiated.
          if (registrarClass.isAssignableFrom(cls)) {
            return (ComponentRegistrar) cls.getDeclaredConstructor().newInstance();
          } else {
            throw new InvalidRegistrarException(
                "Class " + str + " is not an instance of com.google.firebase.components.ComponentRegistrar");
          }
        } catch (ClassNotFoundException e) {
          // A missing class is not an error here: the caller gets null and must handle it.
          return null;
        } catch (IllegalAccessException e2) {
          throw new InvalidRegistrarException(MiscUtils.concatThreeStrings("Could not instantiate ", str, "."), e2);
        } catch (InstantiationException e3) {
          throw new InvalidRegistrarException(MiscUtils.concatThreeStrings("Could not instantiate ", str, "."), e3);
        } catch (NoSuchMethodException e4) {
          throw new InvalidRegistrarException(SharedUtils.concat("Could not instantiate ", str), e4);
        } catch (InvocationTargetException e5) {
          // A constructor that throws arrives wrapped in InvocationTargetException; every
          // reflective failure is rethrown with the class name attached.
          throw new InvalidRegistrarException(SharedUtils.concat("Could not instantiate ", str), e5);
        }
      case 1:
        return (ComponentRegistrar) this.value;
      default:
        AppInstance app = (AppInstance) this.value;
        // Reading the field makes sure GlobalState is initialized first.
        Object sentinel = GlobalState.sentinel;
        return new AppBoundComponent(app);
    }
  }
}
