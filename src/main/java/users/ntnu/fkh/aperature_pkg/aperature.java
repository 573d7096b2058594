package users.ntnu.fkh.aperature_pkg;

/**
 * Two incoherent point sources of equal brightness, xd apart at distance L, imaged through a
 * circular aperture of diameter D. Lengths on the screen are in Rayleigh angles (1.22 lambda / D),
 * so the two Airy patterns stand n apart and n >= 1 means they are resolved.
 */
public class aperature extends org.colos.ejs.library.Model {

	public aperatureSimulation _simulation;

	public double range, xmin, xmax, ymin, ymax, t, dt, size;
	public String label, l_play, l_pause, l_reset, l_init, l_xd, l_D, l_L, l_show;
	public int nx, ny;
	public double[][] I;
	public double lambda, Dr, L, D;
	public double[] XP, YP, YP1, YP2;
	public double xd, cta, n, yscale;
	public boolean show;

	public static void main (String[] args) {
		new aperature ();
	}

	public aperature () {
		_simulation = new aperatureSimulation (this);
	}

	public void reset () {
		lambda = 500e-9;
		Dr = 100;
		xd = 0.06;
		L = 9.843637;
		yscale = 1;
		range = 3;
		xmin = ymin = -range;
		xmax = ymax = range;
		nx = ny = 101;
		t = 0;
		dt = 0.1;
		show = true;
		I = new double[nx][ny];
		XP = new double[nx];
		YP = new double[nx];
		YP1 = new double[nx];
		YP2 = new double[nx];
		label = "Resolving two point sources";
		l_play = "Play";
		l_pause = "Pause";
		l_reset = "Reset";
		l_init = "Init";
		l_xd = "xd (m)";
		l_D = "D (\u00b5m)";
		l_L = "L (m)";
		l_show = "show intensity";
		update ();
	}

	/**
	 * Recomputes the separation n and both Airy patterns, on the screen I and along the x axis.
	 */
	public void update () {
		D = Dr * 1e-6;
		cta = Math.atan (xd / L);
		n = cta / (1.22 * lambda / D);
		size = (xmax - xmin) / (nx - 1);
		for (int i = 0; i < nx; i++) {
			XP[i] = xmin + i * size;
			for (int j = 0; j < ny; j++) {
				double y = ymin + j * size;
				I[i][j] = airy (Math.hypot (XP[i] + n / 2, y)) + airy (Math.hypot (XP[i] - n / 2, y));
			}
			double a1 = airy (Math.abs (XP[i] + n / 2)), a2 = airy (Math.abs (XP[i] - n / 2));
			YP1[i] = ymin + yscale * a1;
			YP2[i] = ymin + yscale * a2;
			YP[i] = ymin + yscale * (a1 + a2);
		}
	}

	/**
	 * The Airy pattern (2 J1(v) / v)^2 at r Rayleigh angles from its centre, with its first dark
	 * ring at r = 1. J1(v) is (1/pi) times the integral over 0..pi of cos(tau - v sin tau), summed
	 * by the trapezoid rule in 50 steps; the end points cancel.
	 */
	static double airy (double r) {
		double v = 3.8317 * r;
		if (v == 0) return 1;
		double j1 = 0;
		for (int k = 1; k < 50; k++) {
			double tau = k * Math.PI / 50;
			j1 += Math.cos (tau - v * Math.sin (tau)) / 50;
		}
		return Math.pow (2 * j1 / v, 2);
	}

	public void _method_for_reset_action () {
		_simulation.reset ();
	}

	public void _onExit () {
		_simulation.pause ();
	}
}
