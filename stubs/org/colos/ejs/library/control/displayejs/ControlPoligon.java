// Stand-in for the EJS runtime's polygon element, written from how this project calls it.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlPoligon extends ControlElement {
  private final InteractivePoligon poligon = new InteractivePoligon();

  public Object getObject() { return poligon; }

  protected void set(String property, Object value) {
    switch (property) {
      case "maxpoints": poligon.maxpoints = (int) num(value); break;
      case "x": poligon.x = (double[]) value; break;
      case "y": poligon.y = (double[]) value; break;
      case "visible": poligon.visible = bool(value); break;
      case "secondaryColor": poligon.secondaryColor = color(value); break;
      default: super.set(property, value);
    }
  }
}
