package users.ntnu.fkh.aperature_pkg;

class aperatureSimulation extends org.colos.ejs.library.Simulation {

	/**
	 * Joins the model to a new view, which builds the window.
	 */
	public aperatureSimulation(aperature _model) {
		setModel (_model);
		setView (new aperatureView (this, null, null));
	}
}
