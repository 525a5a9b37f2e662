/*
 * Tests key handling, font choice and text drawing on one Game that is built but never started, so
 * each call runs on the test thread. Every test shares that Game, so a test first clears or sets
 * the state it reads, such as the press count or the saved key mask.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.game.GameCanvas;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BaseGameCanvasTest {

  /**
   * Shared by all the tests; they change its key state, screen size and font.
   */
  static Game game;

  @BeforeClass
  public static void create() {
    // A game of its own, never started, so no loop reads its keys.
    game = new Game(Emulator.start());
  }

  /** Presses a key, returns the key mask while it is held, then releases it. */
  static int maskOf(int keyCode) {
    game.keyPressed(keyCode);
    int mask = game.getKeyMask();
    game.keyReleased(keyCode);
    assertEquals(0, game.getKeyMask());
    return mask;
  }

  @Test
  public void keypadSoftKeysAndGameActionsSetMasksAndCountFirePresses() {
    // Drops any presses counted before this test, so the counts checked below start from zero.
    game.consumeKeyCount();
    assertEquals(GameCanvas.UP_PRESSED | GameCanvas.LEFT_PRESSED, maskOf(Canvas.KEY_NUM1));
    assertEquals(GameCanvas.DOWN_PRESSED | GameCanvas.RIGHT_PRESSED, maskOf(Canvas.KEY_NUM9));
    assertEquals(GameCanvas.GAME_B_PRESSED, maskOf(Canvas.KEY_NUM0));
    assertEquals(GameCanvas.GAME_A_PRESSED, maskOf(Canvas.KEY_POUND));
    assertEquals(GameCanvas.GAME_A_PRESSED, maskOf(-7));
    assertEquals(GameCanvas.UP_PRESSED, maskOf(game.getKeyCode(Canvas.UP)));
    assertEquals(GameCanvas.LEFT_PRESSED, maskOf(game.getKeyCode(Canvas.LEFT)));
    assertEquals(GameCanvas.RIGHT_PRESSED, maskOf(game.getKeyCode(Canvas.RIGHT)));
    assertEquals(GameCanvas.DOWN_PRESSED, maskOf(game.getKeyCode(Canvas.DOWN)));
    // None of the nine presses above is a FIRE press, so none of them was counted.
    assertEquals(0, game.consumeKeyCount());
    // 5, star, soft key -6 and the FIRE action give FIRE, and only their presses are counted.
    assertEquals(GameCanvas.FIRE_PRESSED, maskOf(Canvas.KEY_NUM5));
    assertEquals(GameCanvas.FIRE_PRESSED, maskOf(Canvas.KEY_STAR));
    assertEquals(GameCanvas.FIRE_PRESSED, maskOf(-6));
    assertEquals(GameCanvas.FIRE_PRESSED, maskOf(game.getKeyCode(Canvas.FIRE)));
    // One count for each of the four FIRE presses; reading the count also clears it, as the next
    // line shows.
    assertEquals(4, game.consumeKeyCount());
    assertEquals(0, game.consumeKeyCount());
  }

  @Test
  public void pollKeyPressReportsOnlyFreshPresses() {
    // Takes the current empty mask as the last one seen, so the first press counts as fresh.
    game.saveKeyMask();
    game.keyPressed(Canvas.KEY_NUM2);
    assertEquals(GameCanvas.UP_PRESSED, game.pollKeyPress());
    assertEquals(0, game.pollKeyPress());
    game.keyPressed(Canvas.KEY_NUM6);
    // A press made while another key is still held is not reported.
    assertEquals(0, game.pollKeyPress());
    game.keyReleased(Canvas.KEY_NUM2);
    game.keyReleased(Canvas.KEY_NUM6);
    assertEquals(0, game.pollKeyPress());
    game.keyPressed(Canvas.KEY_NUM6);
    // Once both keys are up, pressing key 6 again is reported as fresh.
    assertEquals(GameCanvas.RIGHT_PRESSED, game.pollKeyPress());
    game.keyReleased(Canvas.KEY_NUM6);
  }

  @Test
  public void fontFollowsScreenHeight() {
    // Each row gives a screen height, then the font size and style expected for it. Heights up to
    // 119 give small plain, 120 to 176 give medium bold, and 177 and up give large bold.
    int[][] cases = {
      {119, Font.SIZE_SMALL, Font.STYLE_PLAIN},
      {120, Font.SIZE_MEDIUM, Font.STYLE_BOLD},
      {176, Font.SIZE_MEDIUM, Font.STYLE_BOLD},
      {177, Font.SIZE_LARGE, Font.STYLE_BOLD},
    };
    for (int[] c : cases) {
      game.screenHeight = c[0];
      game.initFont();
      assertEquals(c[1], game.font.getSize());
      assertEquals(c[2], game.font.getStyle());
    }
  }

  @Test
  public void drawTextCentresAlignsRightAndOutlines() {
    // The last argument picks the placement: 4 centres the text, 8 aligns it right and 2 adds an
    // outline.
    game.screenWidth = 176;
    int w = game.font.stringWidth("Avsluta");
    Emulator.Recorder g = new Emulator.Recorder();
    game.drawText(g, 0, 10, "Avsluta", 0xffffff, 4);
    game.drawText(g, 5, 20, "Avsluta", 0xffffff, 8);
    game.drawText(g, 0, 30, "Avsluta", 0xffffff, 2);
    // The text is centred at (176 - w) / 2; if w were 50, x would be 63.
    assertEquals("Avsluta@" + (176 - w) / 2 + ",10#ffffff", g.texts.get(0));
    // Aligning right places the text's left edge at 176 - w - x - 1.
    assertEquals("Avsluta@" + (176 - w - 5 - 1) + ",20#ffffff", g.texts.get(1));
    // The centred and right-aligned texts are drawn once each, and the outlined text nine times:
    // eight copies in black around the point, then one in colour.
    assertEquals(11, g.texts.size());
    assertEquals("Avsluta@-1,29#0", g.texts.get(2));
    assertEquals("Avsluta@0,30#ffffff", g.texts.get(10));
  }
}
