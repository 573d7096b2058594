// Stand-in for the EJS runtime's EjsControl, written from how this project calls it.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;

/**
 * Holds the view's variables and elements. Element properties that name a variable follow it on
 * each update; user changes write the variable and run the actions listening to it.
 */
public class EjsControl {
  /** A variable's value as the view reads it back. */
  public interface Value { Object getObject(); }

  private static final Pattern VARIABLE_IN_TEXT = Pattern.compile("%(\\w+)%");

  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String name, Frame frame) {}

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void initialize() {}
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) {}
  /** The runtime adds pop-up menu entries here; the stand-in has none. */
  public void addElementsMenuEntries() {}

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void propagateValues() {}
  public void reset() {}

  /** Pushes the values out, then every bound property takes them and the elements repaint. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.properties.forEach((property, value) -> {
        if (values.containsKey(value) || value.contains("%")) element.set(property, resolve(value));
      });
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  public void setValue(String name, Object value) { values.put(name, value); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public String getString(String name) { return (String) values.get(name); }
  public boolean getBoolean(String name) { return (Boolean) values.get(name); }
  public Value getValue(String name) { return () -> values.get(name); }

  /** The variable a property value names, the text with each %variable% filled in, or the text. */
  public Object resolve(String value) {
    if (values.containsKey(value)) return values.get(value);
    return VARIABLE_IN_TEXT.matcher(value)
        .replaceAll(m -> Matcher.quoteReplacement(String.valueOf(values.get(m.group(1)))));
  }

  /** A user change: the element's variable takes the value, then its listeners and second action run. */
  public void variableChanged(ControlElement element, Object value) {
    String variable = element.properties.get("variable");
    values.put(variable, value);
    if (!updateSimulation) return;
    for (String action : listeners.getOrDefault(variable, List.of())) runAction(action);
    runAction(element.properties.get("_ejs_SecondAction_"));
  }

  /** Runs "target.method()" or "method(\"argument\")", the latter on the "_simulation" target. */
  public void runAction(String action) {
    if (action == null) return;
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = targets.get(dot < 0 ? "_simulation" : action.substring(0, dot));
    String method = action.substring(dot + 1, open);
    String argument = action.substring(open + 1, action.lastIndexOf(')')).replace("\"", "");
    try {
      if (argument.isEmpty()) target.getClass().getMethod(method).invoke(target);
      else target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException(action, exc);
    }
  }
}
