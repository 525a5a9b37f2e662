/*
 * Starts the MIDlet and checks that the splash screen comes first. It also checks that a pause and
 * resume before the game exists keep that splash. It then checks that the game takes over after at
 * least two seconds and that its loop reacts to keys.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class LaunchTest {

  @Test
  public void splashGivesWayToTheRunningGameAfterTwoSeconds() {
    // Taken before the start, so the two-second wait is measured from launch.
    long start = System.currentTimeMillis();
    TheMidlet midlet = Emulator.start();
    assertTrue(Display.getDisplay(midlet).getCurrent() instanceof SplashCanvas);
    assertNull(SplashCanvas.getCurrentNonSplash());
    // A pause and resume before the game exists keep the same splash.
    SplashCanvas splash = (SplashCanvas) Display.getDisplay(midlet).getCurrent();
    midlet.pauseApp();
    assertNull(midlet.game);
    midlet.startApp();
    // The splash is still counting time after the resume, so it was kept rather than replaced.
    Emulator.waitFor(() -> splash.elapsedMs > 500);
    assertSame(splash, Display.getDisplay(midlet).getCurrent());

    Emulator.waitFor(() -> midlet.game != null && SplashCanvas.getCurrentNonSplash() != null);
    // The splash stays for at least two seconds after launch before the game takes over.
    assertTrue(System.currentTimeMillis() - start >= 2000);
    assertSame(midlet.game, SplashCanvas.getCurrentNonSplash());
    assertFalse(midlet.game.paused);
    // Its loop runs: a DOWN press moves the choice.
    Emulator.press(midlet.game, Canvas.KEY_NUM8);
    Emulator.waitFor(() -> midlet.game.choice == 1);
  }
}
