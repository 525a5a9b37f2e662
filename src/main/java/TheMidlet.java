import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class TheMidlet extends MIDlet {
  Game game;
  
	/** 
	 * Called when Java Application Manager starts application
	 */
  public void startApp() {
  	// On a resume after pauseApp the splash or the paused game still holds the display and goes on.
  	if (Display.getDisplay(this).getCurrent() != null) {
  		return;
  	}
  	// Shows the splash, whose thread later calls createGame and then startGame on this MIDlet.
  	SplashCanvas splashCanvas = new SplashCanvas(this);
  	splashCanvas.start();
  }
  
	/** 
	 * Called when Java Application Manager pauses application
	 */
  public void pauseApp() {
  	// Null until the splash has created the game, so a pause can arrive first.
  	if (game != null) {
  		game.paused = true;
  	}
  }
  
	/** 
	 * Called when Java Application Manager needs to destroy application
	 */
  public void destroyApp(boolean unconditional) {
  }
  
	/** 
	 * Called to destroy application
	 */
  public void exitApp() {
  	game = null;
  	destroyApp(false);
  	notifyDestroyed();
  }
  
  public void createGame() {
  	// Replaces any earlier Game reference.
  	game = new Game(this);
  }
  
  public void startGame() {
  	game.start();
  }
  
}
