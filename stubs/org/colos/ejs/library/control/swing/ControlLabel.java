// Stand-in for the EJS runtime's label element, written from how this project calls it.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public Object getObject() { return label; }

  protected void set(String property, Object value) {
    if (property.equals("text")) label.setText(value.toString());
    else if (property.equals("alignment"))
      label.setHorizontalAlignment(value.equals("CENTER") ? SwingConstants.CENTER : SwingConstants.LEADING);
    else super.set(property, value);
  }
}
