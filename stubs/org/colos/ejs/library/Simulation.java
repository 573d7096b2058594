// Stand-in for the EJS runtime's Simulation, written from how this project calls it.
package org.colos.ejs.library;

/** Joins a model and its view: changes from the view reach the model, and the view shows the model. */
public abstract class Simulation {
  private Model model;
  private View view;
  private boolean playing;

  public Model getModel() { return model; }
  public void setModel(Model model) { this.model = model; }
  public View getView() { return view; }
  public void setView(View view) { this.view = view; }
  public boolean isPlaying() { return playing; }
  public boolean isPaused() { return !playing; }
  public void pause() { playing = false; }

  /** The project ships no translations, so the default text is kept. */
  public String translateString(String key, String text) { return text; }

  /** Copies one view variable into the model. */
  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  public void reset() {
    model.reset();
    view.reset();
    view.update();
  }
}
