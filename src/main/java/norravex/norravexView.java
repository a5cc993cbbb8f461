/*
 * Builds the Swing interface for the model and keeps it in step with the model's public fields.
 * The constructor resets the model and then creates the controls between two updates, with
 * simulation updating switched off. It then registers a listener for each model variable, so a
 * change made in a control is applied back to the model. read(String) copies one named view value
 * into the matching model field, while propagateValues pushes every model field into the view.
 * createControl defines the frame, a fixed-scale drawing panel with a particle and two images, and
 * a row holding start/stop, reset and speed controls.
 */
package norravex;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

@SuppressWarnings({"unchecked", "rawtypes"})
class norravexView extends EjsControl implements View {
	// Typed references let read and propagateValues reach the model's public fields directly,
	// without casts.
	private norravexSimulation _simulation = null;
	private norravex_2 _model = null;

	// Variables declaration
 	public Component drawingFrame;
 	public InteractivePanel drawingPanel;
 	public InteractiveParticle particle;
 	public InteractiveImage earth;
 	public InteractiveImage hill;
 	public JPanel buttonsPanel;
 	public JButton startStopButton;
 	public JButton resetButton;
 	public JSlider speed;

	public norravexView(final norravexSimulation _simulation, final String _name, final Frame _frame) {
		super (_simulation, _name, _frame);
		this._simulation = _simulation;
		// The cast relies on the simulation having been given a norravex_2 as its model before it
		// builds this view.
		this._model = (norravex_2)_simulation.getModel();
		// Registering these names lets action strings in createControl, such as _model._onExit(),
		// reach the model and the simulation.
		addTarget("_simulation", this._simulation);
		addTarget("_model", this._model);
		// Initialize model variables before the view is created
		_model.reset ();
		initialize ();
		// Do not update the simulation while the view is being built
		setUpdateSimulation (false);
		// Use the JNLP codebase, if any
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
		// Initial update
		update ();
		// Create the components
		createControl();
		// The second update pushes the current model values into the controls just created by
		// createControl.
		update ();
		// Set updating the model before calling methods
		setUpdateSimulation (true);
		// Apply changes of model variables
		addListener("vi","apply(\"vi\")");
		// Each of these thirteen variables also has a branch in read(String) and a line in
		// propagateValues; a new model variable needs entries in all three places to stay in step.
		addListener("g","apply(\"g\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("r","apply(\"r\")");
		addListener("h","apply(\"h\")");
		addListener("vx","apply(\"vx\")");
		addListener("vy","apply(\"vy\")");
		addListener("ax","apply(\"ax\")");
		addListener("ay","apply(\"ay\")");
		addListener("deltat","apply(\"deltat\")");
		addListener("t","apply(\"t\")");
		addListener("rproj","apply(\"rproj\")");
	}

	// Left empty; values come back from the view one variable at a time through read(String).
	public void read () {
	}

	// Independent tests on the name copy one view value into the model field of that name; an
	// unknown name matches none and changes nothing. For example, moving the speed slider to 2.5
	// sets _model.vi to 2.5.
	public void read (String _variable) {
		if ("vi".equals(_variable)) { _model.vi = getDouble("vi"); }
		if ("g".equals(_variable)) { _model.g = getDouble("g"); }
		if ("x".equals(_variable)) { _model.x = getDouble("x"); }
		if ("y".equals(_variable)) { _model.y = getDouble("y"); }
		if ("r".equals(_variable)) { _model.r = getDouble("r"); }
		if ("h".equals(_variable)) { _model.h = getDouble("h"); }
		if ("vx".equals(_variable)) { _model.vx = getDouble("vx"); }
		if ("vy".equals(_variable)) { _model.vy = getDouble("vy"); }
		if ("ax".equals(_variable)) { _model.ax = getDouble("ax"); }
		if ("ay".equals(_variable)) { _model.ay = getDouble("ay"); }
		if ("deltat".equals(_variable)) { _model.deltat = getDouble("deltat"); }
		if ("t".equals(_variable)) { _model.t = getDouble("t"); }
		if ("rproj".equals(_variable)) { _model.rproj = getDouble("rproj"); }
	}

	// Writes every model field into the view under the same name, along with the playing and
	// paused state that the start/stop button reads as _isPaused.
	public void propagateValues () {
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		setValue("vi",_model.vi);
		setValue("g",_model.g);
		setValue("x",_model.x);
		setValue("y",_model.y);
		setValue("r",_model.r);
		setValue("h",_model.h);
		setValue("vx",_model.vx);
		setValue("vy",_model.vy);
		setValue("ax",_model.ax);
		setValue("ay",_model.ay);
		setValue("deltat",_model.deltat);
		setValue("t",_model.t);
		setValue("rproj",_model.rproj);
	}

 	private void createControl() {
		// A frame named _TOP_SECRET_ is added with visible set to false, so it is never shown.
		addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Every control's _ejs_SecondAction_ runs updateAfterModelAction() after its own action.
		// Closing this frame runs _model._onExit().
		drawingFrame = (Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.drawingFrame.title","Frame")).setProperty("layout","border").setProperty("visible","true").setProperty("size",_simulation.translateString("View.drawingFrame.size","\"450,510\"")).getObject();
		// Autoscale is off, so both axes stay fixed at -1.3 to 1.3; the starting height h + r =
		// 1.2 lies inside that range.
		drawingPanel = (InteractivePanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel","drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.3").setProperty("maximumX","1.3").setProperty("minimumY","-1.3").setProperty("maximumY","1.3").getObject();
		// The x and y properties name model variables, so the particle is drawn at the model's
		// current x and y.
		particle = (InteractiveParticle) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle","particle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("enabled","true").getObject();
		earth = (InteractiveImage) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","earth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("scalex","19.5").setProperty("scaley","19.5").setProperty("enabled","true").setProperty("image",_simulation.translateString("View.earth.image","earth2.gif")).getObject();
		// The hill image is placed at (-0.01, 1.03) with a scale of 2 by 2.35.
		hill = (InteractiveImage) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","hill").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-.01").setProperty("y","1.03").setProperty("scalex","2").setProperty("scaley","2.35").setProperty("enabled","true").setProperty("image",_simulation.translateString("View.hill.image","hill2.gif")).getObject();
		buttonsPanel = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","grid:1,0,0,0").getObject();
		// Bound to _isPaused. Pressing it in the on state calls the model's play method, and in
		// the off state its pause method; both labels come from the translated strings.
		startStopButton = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlTwoStateButton","startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","Play")).setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","Pause")).setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
		resetButton = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text",_simulation.translateString("View.resetButton.text","Reset")).setProperty("action","_model._method_for_resetButton_action()").getObject();
		// Bound to vi between 1 and 4. With 101 ticks the step is (4 - 1) / 100 = 0.03, and
		// closest snaps the value to the nearest tick, so a drag to 2.51 gives 2.50.
		speed = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","speed").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","vi").setProperty("value","1.0").setProperty("minimum","1.0").setProperty("maximum","4.0").setProperty("format",_simulation.translateString("View.speed.format","Speed = 0.00")).setProperty("ticks","101").setProperty("closest","true").setProperty("foreground","BLACK").getObject();
 	}
}
