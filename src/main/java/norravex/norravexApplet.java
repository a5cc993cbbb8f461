/*
 * Runs the model as an applet. init builds the norravex_2 model and its simulation; when a parent
 * frame exists, the model is attached to it and its drawing window is captured as the main
 * component. That component is then passed to the simulation before initEmersion runs. Reset,
 * initialize and stop all forward to the model.
 */
package norravex;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

@SuppressWarnings("serial")
public class norravexApplet extends LauncherApplet {
	private Component mainComponent = null;
	static {
		OSPFrame.appletMode = true;
	}
 	@Override
	public void init () {
  		super.init ();
  		if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
			_model = new norravex_2 ("drawingFrame", getParentFrame(), getCodeBase(), this, null, true);
	  		_simulation = _model.getSimulation();
	  		_view = _model.getView();
			mainComponent = captureWindow (_model.getView(), "drawingFrame");
	  	}
	  	else  {
			// Without a parent frame no window is captured, so mainComponent stays null and the
			// simulation receives null as its parent component.
			_model = new norravex_2 (null, null, getCodeBase(), this, null, true);
	  		_simulation = _model.getSimulation();
	  		_view = _model.getView();
		}
  		
  		// Pass the main component to the simulation
  		_simulation.setParentComponent (mainComponent);
  		_simulation.initEmersion ();
	}

	@Override
	public java.awt.Component _getMainComponent() {
		return mainComponent;
	}
	@Override
	public void _reset () {
		((norravex_2)_model)._reset();
	}
	@Override
	public void _initialize () {
		((norravex_2)_model)._initialize();
	}
	@Override
	public void stop() {
		((norravex_2)_model)._onExit();
	}

}
