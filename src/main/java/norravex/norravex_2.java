/*
 * Simulates a particle that starts at (0, h + r) with horizontal speed vi and is pulled toward the
 * origin with constant strength g, stopping once it is within r of the origin. The constructor
 * forces '.' as the decimal separator, builds the simulation (which builds the view) and then
 * applies any arguments. step only marks time. update runs _constraints1, which either places the
 * particle at its start after a reset or advances it one time step. The button methods forward to
 * play, pause and reset.
 */
package norravex;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.tools.ResourceLoader;

public class norravex_2 extends AbstractModel {
  	public norravexSimulation _simulation = null;
  	public norravexView _view = null;
  	public norravex_2 _model = this;

	static public String _getEjsModel () { return "norravex.xml"; }

	@SuppressWarnings("rawtypes")
	static public ArrayList _getEjsResources () {
		ArrayList ans = new ArrayList ();
		ans.add("earth2.gif");
		ans.add("hill2.gif");
		return ans;
	}

	/** Standard main method */
	static public void main(String[] args) { new norravex_2(args); }

	/** Creates the model with no arguments and no view frame */
	public norravex_2 () { this(null,null,null,null,null,false); }

	/** Creates the model from the given arguments */
	public norravex_2 (String[] _arguments) { this(null,null,null,null,_arguments,true); }

	/** Creates the model together with its simulation and view */
	public norravex_2 (final String _name,final Frame _frame,final URL _codebase,final LauncherApplet _applet,final String[] _args,boolean _first_time) {
		__theArguments = _args;
		__theApplet = _applet;
		// Change the symbol for the decimal point
		final NumberFormat _nf = NumberFormat.getInstance();
		// Only a DecimalFormat has separator symbols to change; any other format is left as it is.
		if (_nf instanceof DecimalFormat) {
			final DecimalFormatSymbols _dfs = ((DecimalFormat) _nf).getDecimalFormatSymbols();
			_dfs.setDecimalSeparator('.');
			((DecimalFormat) _nf).setDecimalFormatSymbols(_dfs);
		}
		// The simulation constructor already assigns _simulation and builds the view; these lines
		// store the same objects again and then apply the arguments.
		_simulation = new norravexSimulation (this,_name,_frame,_codebase, _first_time);
		_view = (norravexView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	@Override
	public View getView () { return _view; }

	@Override
	public Simulation getSimulation () { return _simulation; }

	@Override
	public void _resetSolvers () {
		_external.resetIC();
	}

	@Override
	public String _externalInitCommand (String _command) {
		// No external application is used, so no init command is given.
		return "";
	}

	@Override
	public synchronized void _externalSetValues (boolean _force, ExternalApp _external) {
	}
	@Override
	public synchronized void _externalGetValues (boolean _force, ExternalApp _external) {
	}

	/** Resource search paths */
	static {
		// Adds the folders where ResourceLoader looks for resources.
		ResourceLoader.addSearchPath("norravex/files");
		ResourceLoader.addSearchPath("norravex/files/");
		ResourceLoader.addSearchPath("");
		Simulation.setPathToLibrary("../../");
	}

	public double vi = 1.0;
	public double g = 9.8;
	public double x = 0.0;
	public double y = 1.2;
	public double r = 1.0;
	public double h = 0.2;
	public double vx = 0.1;
	public double vy = 0.0;
	public double ax = 0.0;
	public double ay = 0.0;
	public double deltat = 0.01;
	/**
	 * -0.01 marks that no step has run since reset; _constraints1 tests this value exactly.
	 */
	public double t = -0.01;
	public double rproj = 0.0;

	public void _evolution1 () {

    	// t is assigned, not increased. After the first step it is 0.01 and stays there, so it
    	// only records that a step has run since reset.
    	t = deltat;

	}

	public void _constraints1 () {

    	// Distance of the particle from the origin, taken before any move in this call.
    	rproj = Math.sqrt( (x*x)+(y*y) ) ;
    	// The exact comparison works because reset assigns the same literal. Until the first step,
    	// each update puts the particle at (0, h + r) (with the defaults, (0, 1.2)) moving
    	// sideways at vi.
    	if (t == -0.01) {
      		x = 0;
      		y = h + r;
      		vx = vi;
      		vy = 0;
      		ax = 0;
      		ay = -g;
    	}
    	else if (rproj > r) {
      		ax = -g * x / rproj;
      		vx = vx + ax * deltat ;
      		x = x + vx * deltat ;
      		ay = -g * y / rproj;
      		vy = vy + ay * deltat ;
      		y = y + vy * deltat ;
    	}

	}

	public void _method_for_startStopButton_actionOn () {

		_play();
	}

	public void _method_for_startStopButton_actionOff () {

		_pause();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	/**
	* Sets the default values for variables
	*/
	@Override
	public synchronized void reset() {
		// These values match the field initializers, so a reset returns the model to its starting
		// state, including the t marker.
		vi = 1.0;
		g = 9.8;
		x = 0.0;
		y = 1.2;
		r = 1.0;
		h = 0.2;
		vx = 0.1;
		vy = 0.0;
		ax = 0.0;
		ay = 0.0;
		deltat = 0.01;
		t = -0.01;
		rproj = 0.0;
	}

	/**
	* Performs the model initialization
	*/
	@Override
	public synchronized void initialize() {
		_resetSolvers();
	}

	/**
	* Evolves one step of the simulation
	*/
	@Override
	public synchronized void step() {
		// A step only records time; the motion itself is computed in update.
		_evolution1();
	}

	/**
	* Performs additional calculations, if any, after step execution
	*/
	@Override
	public synchronized void update() {
		_constraints1();
	}

	/**
	* Frees allocated resources
	*/
	@Override
	public void _freeMemory() {
		// Only requests garbage collection.
		System.gc();
	}

}
