// Stand-in for the simulation library, which can't be had here: the link of a model to an
// external program. This one links to none, so there are no initial conditions to reset.
package org.colos.ejs.external;

public class ExternalApp {
	public void resetIC() {
	}
}
