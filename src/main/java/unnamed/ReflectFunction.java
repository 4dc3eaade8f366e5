/*
 * Reflective view of a function: call it by position or by a parameter map, and read its name,
 * parameters, types, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReflectFunction extends ReflectElement {
    Object call(Object... args);
    Object callBy(Map map);
    String getName();
    List getParameters();
    ReflectType getReturnType();
    List getTypeParameters();
    ReflectVisibility getVisibility();
    boolean isAbstract();
    boolean isFinal();
    boolean isOpen();
}
