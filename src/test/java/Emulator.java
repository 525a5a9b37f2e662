import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Starts TheMidlet in MicroEmulator, headless, as the phone's application manager does, and
 * presses keys and reads screens for the tests.
 */
class Emulator {

  /**
   * Starts TheMidlet and waits until it shows its first screen.
   * @return The running MIDlet.
   */
  static TheMidlet start() {
    Headless.main(new String[] {"--appclassloader", "system", "TheMidlet"});
    TheMidlet midlet = (TheMidlet) MIDletBridge.getCurrentMIDlet();
    waitFor(() -> Display.getDisplay(midlet).getCurrent() != null);
    return midlet;
  }

  /**
   * Waits up to ten seconds for a condition, and fails when it does not come.
   * @param condition The condition.
   */
  static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {}
    }
  }

  /**
   * Waits until the game's loop holds no key, presses a key until the loop has read it, then
   * releases it until the loop has seen that, or until the game has left the screen or the MIDlet.
   * @param game The game.
   * @param keyCode The key code.
   */
  static void press(BaseGameCanvas game, int keyCode) {
    waitFor(() -> game.prevKeyMask == 0);
    game.keyPressed(keyCode);
    waitFor(() -> game.prevKeyMask != 0 && game.keyPressCount == 0);
    game.keyReleased(keyCode);
    waitFor(() -> game.prevKeyMask == 0 || !game.isShown() || game.midlet.game != game);
  }

  /**
   * Draws the game's screen on a Graphics that records each string with its position and colour.
   * @param game The game.
   * @return The texts drawn in colour, outlines left out, as "text@x,y#colour".
   */
  static List<String> screen(Game game) {
    Recorder g = new Recorder();
    game.draw(g);
    List<String> texts = new ArrayList<>();
    for (String text : g.texts) {
      if (!text.endsWith("#0")) {
        texts.add(text);
      }
    }
    return texts;
  }

  /**
   * A Graphics that records the strings drawn on it.
   */
  static class Recorder extends Graphics {
    List<String> texts = new ArrayList<>();
    int color;

    public void setColor(int rgb) {
      color = rgb;
    }

    public void setFont(Font font) {
    }

    public void fillRect(int x, int y, int w, int h) {
    }

    public void drawString(String s, int x, int y, int anchor) {
      texts.add(s + "@" + x + "," + y + "#" + Integer.toHexString(color));
    }
  }
}
