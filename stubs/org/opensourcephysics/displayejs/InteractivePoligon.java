// Stand-in for the Open Source Physics polygon, written from how this project calls it.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An open line through the first maxpoints points of x and y. */
public class InteractivePoligon implements DrawingPanel2D.Drawable {
  public double[] x = {}, y = {};
  public int maxpoints;
  public boolean visible = true;
  public Color secondaryColor = Color.black;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    g.setColor(secondaryColor);
    int points = Math.min(maxpoints, Math.min(x.length, y.length));
    for (int i = 1; i < points; i++)
      g.drawLine(panel.xToPix(x[i - 1]), panel.yToPix(y[i - 1]), panel.xToPix(x[i]), panel.yToPix(y[i]));
  }
}
