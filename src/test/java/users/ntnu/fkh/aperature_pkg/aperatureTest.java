/*
 * Drives the model through its view as a user would, each test starting from a fresh model whose
 * simulation builds the view, then checking model fields and bound view elements; a slider at 1000
 * of 1000 ticks puts its variable at its maximum.
 */
package users.ntnu.fkh.aperature_pkg;

import static org.junit.Assert.*;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

public class aperatureTest {

	private aperature model;
	private aperatureView view;

	@Before
	public void start () {
		model = new aperature ();
		view = (aperatureView) model._simulation.getView ();
	}

	/** The separation in Rayleigh angles, as the model's formulas give it. */
	private static double n (double xd, double Dr, double L) {
		return Math.atan (xd / L) / (1.22 * 500e-9 / (Dr * 1e-6));
	}

	@Test
	public void startShowsThePattern () {
		assertTrue (view.Frame.isShowing ());
		assertEquals ("Frame", ((JFrame) view.Frame).getTitle ());
		// atan(0.06 / 9.843637) = 0.0060952 rad over 1.22 * 500e-9 / 100e-6 = 0.0061 rad gives
		// 0.9992.
		assertEquals (0.9992, model.n, 1e-4);
		// Step 0.06 puts column 42 at x = -0.48, beside the left centre at -0.4996 and near the
		// right pattern's first dark ring.
		assertEquals (1, model.I[42][50], 0.05);
		assertEquals (1, model.I[58][50], 0.05);
		assertSame (model.I, view.GridPlot.z);
		assertTrue (view.I1.visible);
	}

	@Test
	public void xdSliderMovesTheImagesApart () {
		view.Sliderx1.setValue (1000);
		assertEquals (0.1, model.xd, 1e-12);
		assertEquals (n (0.1, 100, 9.843637), model.n, 1e-9);
		assertTrue (model.I[50][50] < 0.2);
	}

	@Test
	public void dSliderSetsTheDiameter () {
		view.SliderDr.setValue (1000);
		assertEquals (1e-3, model.D, 1e-12);
		assertEquals (n (0.06, 1000, 9.843637), model.n, 1e-9);
		assertTrue (model.I[50][50] < 0.01);
	}

	@Test
	public void lSliderSetsTheDistance () {
		view.SliderL.setValue (1000);
		assertEquals (20, model.L, 1e-12);
		assertEquals (n (0.06, 100, 20), model.n, 1e-9);
		assertTrue (model.I[50][50] > 1.5);
	}

	@Test
	public void yscaleSliderScalesTheCurves () {
		view.Slider.setValue (1000);
		assertEquals (10, model.yscale, 1e-12);
		// On y = 0 the grid and the curves share the distances |x ± n/2|, so each curve point is
		// ymin plus yscale times the grid value.
		assertEquals (model.ymin + 10 * model.I[42][50], view.Intensity.y[42], 1e-9);
		assertEquals (model.ymin + 10 * model.I[42][50], model.YP1[42] + model.YP2[42] - model.ymin, 1e-9);
	}

	@Test
	public void showCheckBoxHidesAndShowsTheCurves () {
		view.show.doClick ();
		assertFalse (model.show || view.I1.visible || view.I2.visible || view.Intensity.visible);
		view.show.doClick ();
		assertTrue (model.show && view.I1.visible && view.I2.visible && view.Intensity.visible);
	}

	@Test
	public void resetButtonBringsEverythingBack () {
		double center = model.I[50][50];
		view.Sliderx1.setValue (0);
		view.SliderDr.setValue (0);
		view.SliderL.setValue (0);
		view.Slider.setValue (0);
		view.show.doClick ();
		view.reset.doClick ();
		assertEquals (0.06, model.xd, 0);
		assertEquals (100, model.Dr, 0);
		assertEquals (9.843637, model.L, 0);
		assertEquals (1, model.yscale, 0);
		assertEquals (center, model.I[50][50], 1e-12);
		assertTrue (view.show.isSelected () && view.I1.visible);
		// 600 ticks for 0.06 holds only if the xd slider spans 0 to 0.1.
		assertEquals (600, view.Sliderx1.getValue ());
	}

	@Test
	public void rayleighDip () {
		// Makes n equal 1; each centre is then 0.5 from the midpoint, where airy is about 0.367,
		// so the dip is about 0.735.
		model.xd = model.L * Math.tan (1.22 * model.lambda / model.D);
		model.update ();
		assertEquals (1, model.n, 1e-9);
		assertEquals (0.735, model.I[50][50], 0.01);
		// Both centres on the midpoint take airy's v == 0 branch, exactly 1 each.
		model.xd = 0;
		model.update ();
		assertEquals (2, model.I[50][50], 1e-9);
	}

	@Test
	public void readCopiesArraysInPlaceClipped () {
		double[] xp = model.XP;
		double[][] grid = model.I;
		// Read must copy into the existing array up to the shorter length: 80 fives leave index
		// 100 at the earlier 7.
		view.setValue ("XP", filled (120, 7)[0]);
		view.read ("XP");
		view.setValue ("XP", filled (80, 5)[0]);
		view.read ("XP");
		assertSame (xp, model.XP);
		assertEquals (5, model.XP[79], 0);
		assertEquals (7, model.XP[100], 0);
		view.setValue ("I", filled (120, 7));
		view.read ("I");
		view.setValue ("I", filled (80, 5));
		view.read ("I");
		assertSame (grid, model.I);
		assertEquals (5, model.I[79][79], 0);
		assertEquals (7, model.I[100][80], 0);
	}

	private static double[][] filled (int length, double value) {
		double[][] array = new double[length][length];
		for (double[] row : array) java.util.Arrays.fill (row, value);
		return array;
	}
}
