import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class SplashCanvas extends FullCanvas implements Runnable {

	public int frameDelay = 50;    //repaint() and Thread.sleep() wait time in ms

	public long durationMs = 2000; //duration for this canvas in ms

	public long elapsedMs = 0;     //elapsed time for this canvas in ms
	
	/**
	 * Static, so the MIDlet from the latest constructor is the one getCurrentNonSplash uses; that
	 * method needs an instance to have been built first.
	 */
	public static MIDlet midlet;
	private Image logo;


	/**
	 * Constructor
	 */
	public SplashCanvas(MIDlet midlet) {
		this.midlet=midlet;
		loadLogo();
		Display.getDisplay(midlet).setCurrent(this);
	}

	/**
	 * Returns the current displayable, or null if there is none
	 * or it is a splash canvas.
	 */
	public static Displayable getCurrentNonSplash(){
		Displayable d=null;
		if (Display.getDisplay(midlet).getCurrent()!=null) {
			if (!(Display.getDisplay(midlet).getCurrent() instanceof SplashCanvas)) {
				d=Display.getDisplay(midlet).getCurrent();
			} 
		}
		return d;
	}
	
	public void start() {
		new Thread(this).start();
	}

	/**
	 * This implements Runnable
	 */
	public void run() {
		while (elapsedMs <= durationMs) {
			// While hidden, the loop waits a frame and elapsedMs stays put, so only
			// visible time counts toward durationMs.
			if (!isShown()) {
				try {
					Thread.sleep(frameDelay);
				} catch (Exception ex) {
				}
			} else {
				long startTime = System.currentTimeMillis();
				updateFrame();
				repaint();
				serviceRepaints();
				long endTime = System.currentTimeMillis();
				int frameTime = (int) (endTime - startTime);
				//sleep if enough time left to spare; otherwise skip sleep
				if (frameTime < frameDelay) {
					try {
						Thread.sleep(frameDelay - frameTime);
					} catch (Exception ex) {
						//do nothing
					}
					// Only the sleep is counted, not the frame's own work: a 10 ms frame sleeps 40
					// ms and adds 40.
					elapsedMs += frameDelay - frameTime; //add total wait time for this cycle
				} else {
					// A frame of 50 ms or more skips sleeping and adds the full 50.
					elapsedMs += frameDelay; //increase with delay time
				}
			}
		}
		onLoopEnd();
		// after the loop, start the game
		try{
			// Runs on the splash thread; exceptions from creating or starting the game are
			// dropped.
			launchGame();
		}catch (Exception ex) {
			//do nothing
		}
	}

	/**
	 * Do stuff immediately after the loop ends.
	 */
	private void onLoopEnd() {
	}

	public void loadLogo() {
		try {
			// On failure logo stays null, and paint then draws only the black screen.
			logo = Image.createImage("/minisoyo.png");
		} catch (Exception ex) {
		}
	}
	/**
	 * Update this frame; does nothing.
	 */
	public void updateFrame() {
	}

	/**
	 * Creates and starts the game.
	 */
	public void launchGame() throws Exception {
		 //start game!
		((TheMidlet)midlet).createGame();
		((TheMidlet)midlet).startGame();
	}
	
	/**
	 * Implements Canvas
	 */
	protected void paint(Graphics g) {
		//clear screen
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		// draw image
		g.setColor(0xffffff);
		if (logo!=null) {
			g.drawImage(logo, getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.VCENTER);

		}
	}

}
