// Stand-in for the simulation library, which can't be had here: runs a model and view on a clock.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.Timer;

@SuppressWarnings("rawtypes")
public class Simulation {
	private AbstractModel model;
	private View view;
	private Component parentComponent;
	private int stepsPerDisplay = 1;
	private boolean autoplay, firstReset = true;
	private final Timer timer = new Timer(100, e -> {
		for (int i = 0; i < stepsPerDisplay; i++) {
			model.step();
			model.update();
		}
		view.update();
	});

	/** Not needed: resources come from the classpath. */
	public static void setPathToLibrary(String path) {
	}

	public void setCodebase(URL codebase) {
	}

	public void setModel(AbstractModel model) { this.model = model; }

	public AbstractModel getModel() { return model; }

	public void setView(View view) { this.view = view; }

	public View getView() { return view; }

	public void setFPS(int fps) {
		timer.setDelay(1000 / fps);
		timer.setInitialDelay(1000 / fps);
	}

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	public void setParentComponent(Component component) { parentComponent = component; }

	/** The windows that show at the first reset, or in an applet at initEmersion(). */
	public ArrayList getWindowsList() { return new ArrayList(); }

	protected void setViewLocale() {
	}

	/** No translations here. */
	public String translateString(String key, String defaultValue) { return defaultValue; }

	/** The program defines no arguments. */
	public void processArguments(String[] args) {
	}

	public void play() { timer.start(); }

	public void pause() { timer.stop(); }

	public boolean isPlaying() { return timer.isRunning(); }

	public boolean isPaused() { return !isPlaying(); }

	public void reset() {
		pause();
		model.reset();
		initialize();
		if (firstReset && model.__theApplet == null) initEmersion();
		firstReset = false;
		if (autoplay) play();
	}

	public void initialize() {
		model.initialize();
		model.update();
		view.update();
	}

	public void initEmersion() {
		for (Object name : getWindowsList()) view.getElement((String) name).release(parentComponent);
	}

	public void apply(String variable) { view.read(variable); }

	/** Shows a change made by an action: now when paused, at the next frame when playing. */
	public void updateAfterModelAction() {
		if (isPlaying()) return;
		model.update();
		view.update();
	}
}
