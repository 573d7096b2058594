// Stand-in for the EJS runtime's button element, written from how this project calls it.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button that runs its "action", then its "_ejs_SecondAction_", when clicked. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> {
      control.runAction(properties.get("action"));
      control.runAction(properties.get("_ejs_SecondAction_"));
    });
  }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else super.set(property, value);
  }
}
