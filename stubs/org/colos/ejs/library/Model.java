// Stand-in for the EJS runtime's Model, written from how this project calls it.
package org.colos.ejs.library;

public abstract class Model {
  /** Sets every variable to its initial value. */
  public abstract void reset();

  /** Recomputes what depends on the variables after one of them changed. */
  public abstract void update();
}
