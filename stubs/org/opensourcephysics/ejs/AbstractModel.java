// Stand-in for the simulation library, which can't be had here: the base of a model.
package org.opensourcephysics.ejs;

import org.colos.ejs.external.ExternalApp;

public abstract class AbstractModel {
	public String[] __theArguments;
	public LauncherApplet __theApplet;
	public ExternalApp _external = new ExternalApp();

	public abstract View getView();
	public abstract Simulation getSimulation();
	public abstract void _resetSolvers();
	public abstract String _externalInitCommand(String command);
	public abstract void _externalSetValues(boolean force, ExternalApp external);
	public abstract void _externalGetValues(boolean force, ExternalApp external);
	public abstract void reset();
	public abstract void initialize();
	public abstract void step();
	public abstract void update();
	public abstract void _freeMemory();
	public void _reset() { getSimulation().reset(); }
	public void _initialize() { getSimulation().initialize(); }
	public void _play() { getSimulation().play(); }
	public void _pause() { getSimulation().pause(); }
	public void _onExit() {
		getSimulation().pause();
		_freeMemory();
	}
}
