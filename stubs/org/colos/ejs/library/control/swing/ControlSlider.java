// Stand-in for the EJS runtime's slider element, written from how this project calls it.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/** A slider over minimum..maximum, in TICKS steps, whose moves write its "variable". */
public class ControlSlider extends ControlElement {
  static final int TICKS = 1000;
  private final JSlider slider = new JSlider(0, TICKS);
  private double minimum, maximum, value;
  /** True while a value is pushed in, so that it is not taken back as a user change. */
  private boolean placing;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (placing) return;
      value = minimum + (maximum - minimum) * slider.getValue() / TICKS;
      control.variableChanged(this, value);
    });
  }

  public Object getObject() { return slider; }

  protected void set(String property, Object value) {
    switch (property) {
      case "minimum": minimum = num(value); break;
      case "maximum": maximum = num(value); break;
      case "variable": case "value": this.value = num(value); break;
      case "orientation": slider.setOrientation(value.equals("VERTICAL") ? JSlider.VERTICAL : JSlider.HORIZONTAL); return;
      default: super.set(property, value); return;
    }
    placing = true;
    slider.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * TICKS));
    placing = false;
  }
}
