// Stand-in for the EJS runtime's view element, written from how this project calls it.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** One element of the view: a Swing component or a drawable, set up through named properties. */
public abstract class ControlElement {
  protected EjsControl control;
  /** Each property's value as given: a variable's name, a text with %variable%, or a constant. */
  protected final Map<String, String> properties = new LinkedHashMap<>();

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    set(property, control.resolve(value));
    return this;
  }

  public abstract Object getObject();

  /** Gives a property its value; properties that change nothing here are ignored. */
  protected void set(String property, Object value) {
    Object object = getObject();
    Component component = object instanceof Component ? (Component) object : null;
    switch (property) {
      case "parent":
        Object parent = control.getElement(value.toString()).getObject();
        if (component == null) ((DrawingPanel2D) parent).addDrawable((DrawingPanel2D.Drawable) object);
        else {
          String position = properties.get("position");
          ((Container) parent).add(component, position == null ? null
              : Character.toUpperCase(position.charAt(0)) + position.substring(1));
          ((Container) parent).revalidate();
        }
        break;
      case "visible": component.setVisible(bool(value)); break;
      case "size": int[] size = ints(value); component.setSize(size[0], size[1]); break;
      case "location": int[] at = ints(value); component.setLocation(at[0], at[1]); break;
      case "layout":
        if (value.equals("border")) ((Container) component).setLayout(new BorderLayout());
        else {
          int[] grid = ints(value.toString().substring("grid:".length()));
          ((Container) component).setLayout(new GridLayout(grid[0], grid[1], grid[2], grid[3]));
        }
        break;
      default:
    }
  }

  protected static double num(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** A colour by its name, such as "green". */
  protected static Color color(Object value) {
    try {
      return (Color) Color.class.getField(value.toString()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(value.toString(), exc);
    }
  }

  /** Comma-separated whole numbers, with or without surrounding quotes. */
  private static int[] ints(Object value) {
    String[] parts = value.toString().replace("\"", "").split(",");
    int[] result = new int[parts.length];
    for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
    return result;
  }
}
