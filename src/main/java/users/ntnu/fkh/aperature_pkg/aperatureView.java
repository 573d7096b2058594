/*
 * Builds and binds the window for the aperature model. The constructor links the simulation and
 * model as targets, resets the model, and builds every on-screen element on the Swing event thread
 * through createControl. It then registers one listener per view variable. After a variable
 * changes in the view, read(String) copies that value into the matching model field.
 * propagateValues copies every model field, plus the simulation's play and pause flags, back out
 * to the view. reset() puts each element's constant properties back before handing over to the
 * parent class. Simulation updates are switched off while the elements are built and switched back
 * on only after both update() calls have run.
 */
package users.ntnu.fkh.aperature_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * View half of the model/view pair: it holds no physics state of its own, only references to the
 * model and to the Swing and drawing objects it creates.
 */
class aperatureView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {


  /**
   * Source of the play/pause flags and of the translated strings used for titles and label texts.
   */
  private aperatureSimulation  _simulation;
  /**
   * The model whose public fields are read and written directly by read(String) and
   * propagateValues.
   */
  private aperature _model;


	/**
	 * Declared as Component although it holds the object of a ControlFrame element, so
	 * frame-specific calls need a cast.
	 */
	public Component Frame;
	public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
	public org.colos.ejs.library.control.drawables.Plot2DWrapper GridPlot;
	public org.opensourcephysics.displayejs.InteractivePoligon I1;
	public org.opensourcephysics.displayejs.InteractivePoligon I2;
	public org.opensourcephysics.displayejs.InteractivePoligon Intensity;
	public javax.swing.JSlider Slider;
	public javax.swing.JPanel Panel2;
	public javax.swing.JPanel Panel;
	public javax.swing.JLabel Label1;
	public javax.swing.JLabel Label2;
	public javax.swing.JSlider Sliderx1;
	public javax.swing.JSlider SliderDr;
	public javax.swing.JButton reset;
	public javax.swing.JCheckBox show;
	public javax.swing.JPanel Panel3;
	public javax.swing.JLabel Label;
	public javax.swing.JSlider SliderL;

	/**
	 * Order matters here: targets are registered before any element can call an action on
	 * "_simulation" or "_model", and the model is reset before the first update() so the view
	 * starts from reset values.
	 */
	public aperatureView(aperatureSimulation _simulation, String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		_model = (aperature) _simulation.getModel();
		addTarget ("_simulation", this._simulation);
		addTarget ("_model", _model);
		_model.reset ();
		initialize ();
		setUpdateSimulation (false);
		// When the jnlp.codebase property is absent, System.getProperty returns null and the URL
		// constructor throws; the catch below then leaves the codebase as it was.
		try {
		  setUserCodebase (new URL (System.getProperty ("jnlp.codebase")));
		} catch (Exception exc) {
		  // no usable JNLP codebase; keep the default
		}
		update ();
		// createControl touches Swing components, so it runs on the event thread; invokeAndWait
		// blocks until it finishes, so the update() that follows sees the built elements.
		if (javax.swing.SwingUtilities.isEventDispatchThread ()) createControl ();
		else try {
		  javax.swing.SwingUtilities.invokeAndWait (new Runnable () {
				public void run () { createControl ();}
			});
		} 
		catch (java.lang.reflect.InvocationTargetException exc) {}
		catch (InterruptedException exc) {}
		addElementsMenuEntries ();
		update ();
		// Each listener maps a view variable name to apply("name"), which leads to read(String)
		// with that same name; the names match those pushed out in propagateValues.
		setUpdateSimulation (true);
		addListener ("range", "apply(\"range\")");
		addListener ("xmin", "apply(\"xmin\")");
		addListener ("xmax", "apply(\"xmax\")");
		addListener ("ymin", "apply(\"ymin\")");
		addListener ("ymax", "apply(\"ymax\")");
		addListener ("t", "apply(\"t\")");
		addListener ("dt", "apply(\"dt\")");
		addListener ("size", "apply(\"size\")");
		addListener ("label", "apply(\"label\")");
		addListener ("l_play", "apply(\"l_play\")");
		addListener ("l_pause", "apply(\"l_pause\")");
		addListener ("l_reset", "apply(\"l_reset\")");
		addListener ("l_init", "apply(\"l_init\")");
		addListener ("l_xd", "apply(\"l_xd\")");
		addListener ("l_D", "apply(\"l_D\")");
		addListener ("l_L", "apply(\"l_L\")");
		addListener ("l_show", "apply(\"l_show\")");
		addListener ("nx", "apply(\"nx\")");
		addListener ("ny", "apply(\"ny\")");
		addListener ("I", "apply(\"I\")");
		addListener ("lambda", "apply(\"lambda\")");
		addListener ("Dr", "apply(\"Dr\")");
		addListener ("L", "apply(\"L\")");
		addListener ("D", "apply(\"D\")");
		addListener ("XP", "apply(\"XP\")");
		addListener ("YP", "apply(\"YP\")");
		addListener ("YP1", "apply(\"YP1\")");
		addListener ("YP2", "apply(\"YP2\")");
		addListener ("xd", "apply(\"xd\")");
		addListener ("cta", "apply(\"cta\")");
		addListener ("n", "apply(\"n\")");
		addListener ("yscale", "apply(\"yscale\")");
		addListener ("show", "apply(\"show\")");
	}
        
        /**
         * Left empty because values come in one element at a time through read(String).
         */
        public void read() {
        }
        
        /**
         * Compares the name against each known variable in turn; the names are distinct, so at
         * most one branch writes, and an unknown name changes nothing. Each getter assumes the
         * view holds a value of the matching type.
         */
        public void read(String _element) {
		if ("range".equals(_element))
			_model.range = getDouble("range");
		if ("xmin".equals(_element))
			_model.xmin = getDouble("xmin");
		if ("xmax".equals(_element))
			_model.xmax = getDouble("xmax");
		if ("ymin".equals(_element))
			_model.ymin = getDouble("ymin");
		if ("ymax".equals(_element))
			_model.ymax = getDouble("ymax");
		if ("t".equals(_element))
			_model.t = getDouble("t");
		if ("dt".equals(_element))
			_model.dt = getDouble("dt");
		if ("size".equals(_element))
			_model.size = getDouble("size");
		if ("label".equals(_element))
			_model.label = getString("label");
		if ("l_play".equals(_element))
			_model.l_play = getString("l_play");
		if ("l_pause".equals(_element))
			_model.l_pause = getString("l_pause");
		if ("l_reset".equals(_element))
			_model.l_reset = getString("l_reset");
		if ("l_init".equals(_element))
			_model.l_init = getString("l_init");
		if ("l_xd".equals(_element))
			_model.l_xd = getString("l_xd");
		if ("l_D".equals(_element))
			_model.l_D = getString("l_D");
		if ("l_L".equals(_element))
			_model.l_L = getString("l_L");
		if ("l_show".equals(_element))
			_model.l_show = getString("l_show");
		if ("nx".equals(_element))
			_model.nx = getInt("nx");
		if ("ny".equals(_element))
			_model.ny = getInt("ny");
		// Copies only the overlap of the incoming grid and the model's grid, so the model array
		// keeps its size and identity. For example, a 50-by-60 input into a 40-by-40 model copies
		// a 40-by-40 block. A 30-by-20 input leaves columns 30 onward, and values 20 onward in
		// each column, untouched.
		if ("I".equals(_element)) {
			double[][] fieldData = (double[][]) getValue("I").getObject();
			int ncol = fieldData.length;
			if (ncol > _model.I.length) 
				ncol = _model.I.length;
			for (int i = 0; i < ncol; i++) {
				int nrow = fieldData[i].length;
				if (nrow > _model.I[i].length)
					nrow = _model.I[i].length;
				for (int j = 0; j < nrow; j++) {
					_model.I[i][j] = fieldData[i][j];
				}
			}
		}
		if ("lambda".equals(_element))
			_model.lambda = getDouble("lambda");
		if ("Dr".equals(_element))
			_model.Dr = getDouble("Dr");
		if ("L".equals(_element))
			_model.L = getDouble("L");
		if ("D".equals(_element))
			_model.D = getDouble("D");
		// Same clipping rule for the 1-D arrays: a 120-value input into the 101-slot XP copies the
		// first 101. An 80-value input leaves slots 80 to 100 unchanged.
		if ("XP".equals(_element)) {
			double[] _array = (double[]) getValue("XP").getObject();
			int _length = _array.length;
			if (_length > _model.XP.length)
				_length = _model.XP.length;
			for (int i = 0; i < _length; i++)
				_model.XP[i] = _array[i];
		}
		// YP, YP1 and YP2 follow the same clipped in-place copy as XP, so a shorter input leaves
		// the tail of the model array as it was.
		if ("YP".equals(_element)) {
			double[] _array = (double[]) getValue("YP").getObject();
			int _length = _array.length;
			if (_length > _model.YP.length)
				_length = _model.YP.length;
			for (int i = 0; i < _length; i++)
				_model.YP[i] = _array[i];
		}
		if ("YP1".equals(_element)) {
			double[] _array = (double[]) getValue("YP1").getObject();
			int _length = _array.length;
			if (_length > _model.YP1.length)
				_length = _model.YP1.length;
			for (int i = 0; i < _length; i++)
				_model.YP1[i] = _array[i];
		}
		if ("YP2".equals(_element)) {
			double[] _array = (double[]) getValue("YP2").getObject();
			int _length = _array.length;
			if (_length > _model.YP2.length)
				_length = _model.YP2.length;
			for (int i = 0; i < _length; i++)
				_model.YP2[i] = _array[i];
		}
		if ("xd".equals(_element))
			_model.xd = getDouble("xd");
		if ("cta".equals(_element))
			_model.cta = getDouble("cta");
		if ("n".equals(_element))
			_model.n = getDouble("n");
		if ("yscale".equals(_element))
			_model.yscale = getDouble("yscale");
		// Set from the check box, and also read by the three curves as their visibility.
		if ("show".equals(_element))
			_model.show = getBoolean("show");
	}

  /**
   * Sends every model field listed here to the view under the same names that read(String)
   * accepts. Arrays are passed as references to the model's own arrays.
   */
  @Override
  public void propagateValues() {
		// These two flags come from the simulation, not the model, and have no matching branch in
		// read(String).
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		setValue("range", _model.range);
		setValue("xmin", _model.xmin);
		setValue("xmax", _model.xmax);
		setValue("ymin", _model.ymin);
		setValue("ymax", _model.ymax);
		setValue("t", _model.t);
		setValue("dt", _model.dt);
		setValue("size", _model.size);
		setValue("label", _model.label);
		setValue("l_play", _model.l_play);
		setValue("l_pause", _model.l_pause);
		setValue("l_reset", _model.l_reset);
		setValue("l_init", _model.l_init);
		setValue("l_xd", _model.l_xd);
		setValue("l_D", _model.l_D);
		setValue("l_L", _model.l_L);
		setValue("l_show", _model.l_show);
		setValue("nx", _model.nx);
		setValue("ny", _model.ny);
		setValue("I", _model.I);
		setValue("lambda", _model.lambda);
		setValue("Dr", _model.Dr);
		setValue("L", _model.L);
		setValue("D", _model.D);
		setValue("XP", _model.XP);
		setValue("YP", _model.YP);
		setValue("YP1", _model.YP1);
		setValue("YP2", _model.YP2);
		setValue("xd", _model.xd);
		setValue("cta", _model.cta);
		setValue("n", _model.n);
		setValue("yscale", _model.yscale);
		setValue("show", _model.show);
	}


  /**
   * Creates each element by name, parents before children: Frame before DrawingPanel and the
   * panels, Panel2 before Panel, and Panel3 before its label and slider, because each child names
   * its parent. Property values such as "xmin", "nx" or "show" name model variables that
   * propagateValues keeps filled; values such as "0" or "green" are fixed.
   */
  private void createControl() {
		// Created first and kept invisible, 100 by 100.
		addElement (new ControlFrame (),"_TOP_SECRET_")
		.setProperty ("waitForReset","true")
		.setProperty ("visible","false")
		.setProperty ("background","green")
		.setProperty ("size","100,100");
		// Closing this frame runs the model's _onExit(); its title and size come from the
		// translation table, with the given strings as defaults.
		Frame = (Component) addElement (new ControlFrame (),"Frame")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("exit","true")
		.setProperty ("onExit","_model._onExit()")
		.setProperty ("waitForReset","true")
		.setProperty ("title",_simulation.translateString("View.Frame.title", "Frame"))
		.setProperty ("layout","border")
		.setProperty ("visible","true")
		.setProperty ("location","31,46")
		.setProperty ("size",_simulation.translateString("View.Frame.size", "\"550,616\""))
		.getObject ();
		// The axis limits follow xmin/xmax and ymin/ymax, and autoscaling is off, so the visible
		// region changes only when those model fields change.
		DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement (new org.colos.ejs.library.control.swing.ControlDrawingPanel (),"DrawingPanel")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("position","center")
		.setProperty ("parent","Frame")
		.setProperty ("autoscaleX","false")
		.setProperty ("autoscaleY","false")
		.setProperty ("minimumX","xmin")
		.setProperty ("maximumX","xmax")
		.setProperty ("minimumY","ymin")
		.setProperty ("maximumY","ymax")
		.setProperty ("square","true")
		.getObject ();
		GridPlot = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement (new org.colos.ejs.library.control.drawables.ControlZGridPlot (),"GridPlot")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("parent","DrawingPanel")
		.setProperty ("z","I")
		.setProperty ("autoscaleZ","false")
		.setProperty ("minimumZ","0")
		.setProperty ("maximumZ","2")
		.setProperty ("minimumX","xmin")
		.setProperty ("maximumX","xmax")
		.setProperty ("minimumY","ymin")
		.setProperty ("maximumY","ymax")
		.setProperty ("levels","100")
		.setProperty ("colormode","GRAYSCALE")
		.setProperty ("floorcolor","black")
		.setProperty ("ceilingcolor","white")
		.getObject ();
		// I1, I2 and Intensity each draw an open line through XP paired with YP1, YP2 or YP
		// respectively, limited to nx points. They are shown only while show is true and cannot be
		// dragged.
		I1 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement (new org.colos.ejs.library.control.displayejs.ControlPoligon (),"I1")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("parent","DrawingPanel")
		.setProperty ("maxpoints","nx")
		.setProperty ("x","XP")
		.setProperty ("y","YP1")
		.setProperty ("visible","show")
		.setProperty ("enabled","false")
		.setProperty ("enabledSecondary","false")
		.setProperty ("closed","false")
		.setProperty ("secondaryColor","green")
		.setProperty ("color","green")
		.getObject ();
		I2 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement (new org.colos.ejs.library.control.displayejs.ControlPoligon (),"I2")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("parent","DrawingPanel")
		.setProperty ("maxpoints","nx")
		.setProperty ("x","XP")
		.setProperty ("y","YP2")
		.setProperty ("visible","show")
		.setProperty ("enabled","false")
		.setProperty ("enabledSecondary","false")
		.setProperty ("closed","false")
		.setProperty ("secondaryColor","green")
		.setProperty ("color","green")
		.getObject ();
		Intensity = (org.opensourcephysics.displayejs.InteractivePoligon) addElement (new org.colos.ejs.library.control.displayejs.ControlPoligon (),"Intensity")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("parent","DrawingPanel")
		.setProperty ("maxpoints","nx")
		.setProperty ("x","XP")
		.setProperty ("y","YP")
		.setProperty ("visible","show")
		.setProperty ("enabled","false")
		.setProperty ("enabledSecondary","false")
		.setProperty ("closed","false")
		.setProperty ("secondaryColor","red")
		.getObject ();
		// Sets yscale between 0.1 and 10 on the east side of the frame.
		Slider = (javax.swing.JSlider) addElement (new org.colos.ejs.library.control.swing.ControlSlider (),"Slider")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("position","east")
		.setProperty ("parent","Frame")
		.setProperty ("variable","yscale")
		.setProperty ("minimum","0.1")
		.setProperty ("maximum","10.0")
		.setProperty ("orientation","VERTICAL")
		.getObject ();
		Panel2 = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (),"Panel2")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("position","south")
		.setProperty ("parent","Frame")
		.setProperty ("layout","border")
		.getObject ();
		// A grid with 2 rows and as many columns as needed. Children fill row by row in creation
		// order, so Label1 and Label2 sit above Sliderx1 and SliderDr, each label above its
		// slider.
		Panel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (),"Panel")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("position","center")
		.setProperty ("parent","Panel2")
		.setProperty ("layout","grid:2,0,0,0")
		.getObject ();
		// The text "%l_xd%" shows the model's l_xd string rather than fixed text.
		Label1 = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (),"Label1")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("parent","Panel")
		.setProperty ("text",_simulation.translateString("View.Label1.text", "%l_xd%"))
		.setProperty ("alignment","CENTER")
		.getObject ();
		Label2 = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (),"Label2")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("parent","Panel")
		.setProperty ("text",_simulation.translateString("View.Label2.text", "%l_D%"))
		.setProperty ("alignment","CENTER")
		.getObject ();
		// Sets xd within 0 to 0.1.
		Sliderx1 = (javax.swing.JSlider) addElement (new org.colos.ejs.library.control.swing.ControlSlider (),"Sliderx1")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("parent","Panel")
		.setProperty ("variable","xd")
		.setProperty ("minimum","0.0")
		.setProperty ("maximum","0.1")
		.getObject ();
		// Sets Dr within 50 to 1000.
		SliderDr = (javax.swing.JSlider) addElement (new org.colos.ejs.library.control.swing.ControlSlider (),"SliderDr")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("parent","Panel")
		.setProperty ("variable","Dr")
		.setProperty ("minimum","50")
		.setProperty ("maximum","1000")
		.getObject ();
		// Clicking runs the model's reset action and then updateAfterModelAction(), like every
		// other element here.
		reset = (javax.swing.JButton) addElement (new org.colos.ejs.library.control.swing.ControlButton (),"reset")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("position","east")
		.setProperty ("parent","Panel2")
		.setProperty ("text",_simulation.translateString("View.reset.text", "%l_reset%"))
		.setProperty ("action","_model._method_for_reset_action()")
		.getObject ();
		// Starts ticked, so the three curves are visible at startup.
		show = (javax.swing.JCheckBox) addElement (new org.colos.ejs.library.control.swing.ControlCheckBox (),"show")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("position","west")
		.setProperty ("parent","Panel2")
		.setProperty ("variable","show")
		.setProperty ("selected","true")
		.setProperty ("text",_simulation.translateString("View.show.text", "%l_show%"))
		.getObject ();
		// Two rows, one column: the L label above the L slider.
		Panel3 = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (),"Panel3")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("position","north")
		.setProperty ("parent","Frame")
		.setProperty ("layout","grid:2,1,0,0")
		.getObject ();
		Label = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (),"Label")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("parent","Panel3")
		.setProperty ("text",_simulation.translateString("View.Label.text", "%l_L%"))
		.setProperty ("alignment","CENTER")
		.getObject ();
		// Starts at 9.843637, inside the 0.1 to 20 range.
		SliderL = (javax.swing.JSlider) addElement (new org.colos.ejs.library.control.swing.ControlSlider (),"SliderL")
		.setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty ("position","center")
		.setProperty ("parent","Panel3")
		.setProperty ("variable","L")
		.setProperty ("value","9.843637")
		.setProperty ("minimum","0.1")
		.setProperty ("maximum","20")
		.getObject ();
	}


  /**
   * Reapplies only constant properties; properties bound to model variables are left out because
   * they follow the model through propagateValues. Elements looked up without properties have no
   * constant properties to restore.
   */
  @Override
  public void reset() {
		getElement ("Frame")
		.setProperty ("title",_simulation.translateString("View.Frame.title", "Frame"))
		.setProperty ("visible","true");
		getElement ("DrawingPanel")
		.setProperty ("autoscaleX","false")
		.setProperty ("autoscaleY","false")
		.setProperty ("square","true");
		getElement ("GridPlot")
		.setProperty ("autoscaleZ","false")
		.setProperty ("minimumZ","0")
		.setProperty ("maximumZ","2")
		.setProperty ("levels","100")
		.setProperty ("colormode","GRAYSCALE")
		.setProperty ("floorcolor","black")
		.setProperty ("ceilingcolor","white");
		getElement ("I1")
		.setProperty ("enabled","false")
		.setProperty ("enabledSecondary","false")
		.setProperty ("closed","false")
		.setProperty ("secondaryColor","green")
		.setProperty ("color","green");
		getElement ("I2")
		.setProperty ("enabled","false")
		.setProperty ("enabledSecondary","false")
		.setProperty ("closed","false")
		.setProperty ("secondaryColor","green")
		.setProperty ("color","green");
		getElement ("Intensity")
		.setProperty ("enabled","false")
		.setProperty ("enabledSecondary","false")
		.setProperty ("closed","false")
		.setProperty ("secondaryColor","red");
		getElement ("Slider")
		.setProperty ("minimum","0.1")
		.setProperty ("maximum","10.0")
		.setProperty ("orientation","VERTICAL");
		getElement ("Panel2");
		getElement ("Panel");
		getElement ("Label1")
		.setProperty ("alignment","CENTER");
		getElement ("Label2")
		.setProperty ("alignment","CENTER");
		getElement ("Sliderx1")
		.setProperty ("minimum","0.0")
		.setProperty ("maximum","0.1");
		getElement ("SliderDr")
		.setProperty ("minimum","50")
		.setProperty ("maximum","1000");
		getElement ("reset");
		getElement ("show")
		.setProperty ("selected","true");
		getElement ("Panel3");
		getElement ("Label")
		.setProperty ("alignment","CENTER");
		getElement ("SliderL")
		.setProperty ("value","9.843637")
		.setProperty ("minimum","0.1")
		.setProperty ("maximum","20");
		// Called after the constant properties are restored, so the parent's reset works with the
		// elements already back in their starting form.
		super.reset();
	}
}
