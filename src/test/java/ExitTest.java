/*
 * Starts a fresh MIDlet, moves its menu to the exit entry and chooses it. It then checks that the
 * game loop's thread ends and that the MIDlet lets go of its game.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

public class ExitTest {

  @Test
  public void exitEndsTheLoopAndDestroysTheMidlet() throws Exception {
    TheMidlet midlet = Emulator.start();
    Emulator.waitFor(() -> midlet.game != null && midlet.game.isShown());
    Game game = midlet.game;
    Thread loop = null;
    // Finds the thread running Game.run by its stack while that thread is still alive.
    for (Thread t : Thread.getAllStackTraces().keySet()) {
      for (StackTraceElement e : t.getStackTrace()) {
        if (e.getClassName().equals("Game") && e.getMethodName().equals("run")) {
          loop = t;
        }
      }
    }
    // A new game starts at entry 0, and three DOWN presses step it through (0 + 1) % 4 to entry 3,
    // the exit entry.
    for (int i = 0; i < 3; i++) {
      Emulator.press(game, Canvas.KEY_NUM8);
    }
    Emulator.press(game, Canvas.KEY_NUM5);
    Emulator.waitFor(() -> midlet.game == null);
    loop.join(5000);
    assertFalse(loop.isAlive());
    assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    assertNull(midlet.game);
  }
}
