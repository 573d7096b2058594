// Stand-in for the Open Source Physics drawing panel, written from how this project calls it.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/** Shows the world minimumX..maximumX by minimumY..maximumY and paints its drawables in order. */
public class DrawingPanel2D extends JPanel {
  /** Something painted on the panel in world coordinates. */
  public interface Drawable { void draw(DrawingPanel2D panel, Graphics2D g); }

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** One scale for both axes. */
  public boolean square;
  private final List<Drawable> drawables = new ArrayList<>();
  private double scaleX, scaleY;

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public int xToPix(double x) { return (int) Math.round(getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scaleX); }
  public int yToPix(double y) { return (int) Math.round(getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scaleY); }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    scaleX = getWidth() / (maximumX - minimumX);
    scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    for (Drawable drawable : drawables) drawable.draw(this, (Graphics2D) g);
  }
}
