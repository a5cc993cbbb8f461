/*
 * Links a norravex_2 model to a new norravexView and sets playback to 25 frames per second, with
 * one model step per display. setViewLocale reapplies the translated title, frame size, image
 * names, button texts and slider format to the view's named elements.
 */
package norravex;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

@SuppressWarnings({"unchecked", "rawtypes"})
class norravexSimulation extends Simulation {

	public norravexSimulation(final norravex_2 _model, final String _name, final Frame _frame, final URL _codebase, boolean _first_time) {
		super();
		setCodebase (_codebase);
		setModel (_model);
		// The model's field is set here, before the model's own constructor assigns it again, so
		// it already points to this simulation while the view is being created.
		_model._simulation = this;
		setView (_model._view = new norravexView (this,_name,_frame));
		setFPS(25);
		setStepsPerDisplay(1);
		// Both branches end with autoplay off; they differ only in whether it is turned off before
		// or after reset runs.
		if (_first_time) {
			setAutoplay (false);
			reset();
		}
		else {
			reset();
			setAutoplay (false);
		}
	}

	@Override
	public ArrayList getWindowsList () {
		ArrayList ans = new ArrayList ();
		ans.add("drawingFrame");
		return ans;
	}

	@Override
	protected void setViewLocale () {
		getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","Frame")).setProperty("size",translateString("View.drawingFrame.size","\"450,510\""));
		// These elements get no translated property in this method.
		getView().getElement("drawingPanel");
		getView().getElement("particle");
		getView().getElement("earth").setProperty("image",translateString("View.earth.image","earth2.gif"));
		getView().getElement("hill").setProperty("image",translateString("View.hill.image","hill2.gif"));
		getView().getElement("buttonsPanel");
		getView().getElement("startStopButton").setProperty("textOn",translateString("View.startStopButton.textOn","Play")).setProperty("textOff",translateString("View.startStopButton.textOff","Pause"));
		getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text","Reset"));
		getView().getElement("speed").setProperty("format",translateString("View.speed.format","Speed = 0.00"));
	}

}
