// Stand-in for the EJS runtime's 2D plot, written from how this project calls it.
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Paints z[i][j], i along x and j along y, over minimumX..maximumX by minimumY..maximumY, shaded
 * from floorcolor at minimumZ to ceilingcolor at maximumZ.
 */
public class Plot2DWrapper implements DrawingPanel2D.Drawable {
  public double[][] z = {};
  public double minimumX, maximumX, minimumY, maximumY, minimumZ, maximumZ = 1;
  public Color floorcolor = Color.black, ceilingcolor = Color.white;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double dx = (maximumX - minimumX) / Math.max(1, z.length - 1);
    for (int i = 0; i < z.length; i++) {
      double x = minimumX + i * dx, dy = (maximumY - minimumY) / Math.max(1, z[i].length - 1);
      for (int j = 0; j < z[i].length; j++) {
        double y = minimumY + j * dy;
        double f = Math.max(0, Math.min(1, (z[i][j] - minimumZ) / (maximumZ - minimumZ)));
        g.setColor(new Color(mix(floorcolor.getRed(), ceilingcolor.getRed(), f),
            mix(floorcolor.getGreen(), ceilingcolor.getGreen(), f), mix(floorcolor.getBlue(), ceilingcolor.getBlue(), f)));
        int left = panel.xToPix(x - dx / 2), top = panel.yToPix(y + dy / 2);
        g.fillRect(left, top, panel.xToPix(x + dx / 2) - left + 1, panel.yToPix(y - dy / 2) - top + 1);
      }
    }
  }

  private static int mix(int floor, int ceiling, double f) {
    return (int) Math.round(floor + (ceiling - floor) * f);
  }
}
