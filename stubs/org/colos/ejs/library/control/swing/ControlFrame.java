// Stand-in for the EJS runtime's frame element, written from how this project calls it.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/** A window; with "exit" true, closing it runs its "onExit" action and ends the program. */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();

  public Object getObject() { return frame; }

  protected void set(String property, Object value) {
    if (property.equals("title")) frame.setTitle(value.toString());
    else if (property.equals("exit") && bool(value)) frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        control.runAction(properties.get("onExit"));
        System.exit(0);
      }
    });
    else super.set(property, value);
  }
}
