// Stand-in for the EJS runtime's check box element, written from how this project calls it.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A check box whose clicks write its boolean "variable". */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> control.variableChanged(this, box.isSelected()));
  }

  public Object getObject() { return box; }

  protected void set(String property, Object value) {
    if (property.equals("variable") || property.equals("selected")) box.setSelected(bool(value));
    else if (property.equals("text")) box.setText(value.toString());
    else super.set(property, value);
  }
}
