// Stand-in for the EJS runtime's View, written from how this project calls it.
package org.colos.ejs.library;

public interface View {
  /** Copies the named view variable into the model. */
  void read(String variable);

  /** Shows the model's current values. */
  void update();

  /** Restores the view's constant properties. */
  void reset();
}
