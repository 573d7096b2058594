// Stand-in for the EJS runtime's grid plot element, written from how this project calls it.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

public class ControlZGridPlot extends ControlElement {
  private final Plot2DWrapper plot = new Plot2DWrapper();

  public Object getObject() { return plot; }

  protected void set(String property, Object value) {
    switch (property) {
      case "z": plot.z = (double[][]) value; break;
      case "minimumX": plot.minimumX = num(value); break;
      case "maximumX": plot.maximumX = num(value); break;
      case "minimumY": plot.minimumY = num(value); break;
      case "maximumY": plot.maximumY = num(value); break;
      case "minimumZ": plot.minimumZ = num(value); break;
      case "maximumZ": plot.maximumZ = num(value); break;
      case "floorcolor": plot.floorcolor = color(value); break;
      case "ceilingcolor": plot.ceilingcolor = color(value); break;
      default: super.set(property, value);
    }
  }
}
