/*
 * Runs menu tests against one shared MIDlet and its running game. Keys are pressed through
 * Emulator.press, and the tests check the game's fields, the Texts values and the recorded screen.
 * The tests change shared state, such as the choice, the language and the name, so each one reads
 * or moves to the state it needs first.
 */
import java.lang.reflect.Proxy;
import java.util.List;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class GameTest {

  static TheMidlet midlet;
  static Game game;

  @BeforeClass
  public static void launch() {
    midlet = Emulator.start();
    Emulator.waitFor(() -> midlet.game != null && midlet.game.isShown());
    game = midlet.game;
  }

  /** Moves the choice down to an entry and chooses it with key 5. */
  static void choose(int entry) {
    // The choice wraps, so DOWN presses reach any entry within three presses.
    while (game.choice != entry) {
      Emulator.press(game, Canvas.KEY_NUM8);
    }
    Emulator.press(game, Canvas.KEY_NUM5);
  }

  @Test
  public void pauseShowsPauseScreenUntilFire() {
    // Saved so the test can show that the resuming press leaves the menu choice and the language
    // as they were.
    int choice = game.choice;
    int language = Texts.languageIndex;
    midlet.pauseApp();
    assertTrue(game.paused);
    // Resuming keeps the paused game on the display.
    midlet.startApp();
    // Gives startApp time to change the screen before the display is checked.
    game.sleepMs(300);
    assertSame(game, Display.getDisplay(midlet).getCurrent());
    assertTrue(Emulator.screen(game).get(0).startsWith(Texts.pause + "@"));
    assertTrue(Emulator.screen(game).get(1).startsWith(Texts.resumeLabel + "@"));
    // DOWN does not end the pause; only the FIRE press of key 5 does.
    Emulator.press(game, Canvas.KEY_NUM8);
    assertTrue(game.paused);
    Emulator.press(game, Canvas.KEY_NUM5);
    assertFalse(game.paused);
    // The resuming press chooses no entry.
    assertEquals(choice, game.choice);
    assertEquals(language, Texts.languageIndex);
    // Four lines means the menu is drawn again instead of the two pause lines.
    assertEquals(4, Emulator.screen(game).size());
  }

  @Test
  public void upAndDownMoveTheChoiceAndWrap() {
    while (game.choice != 0) {
      Emulator.press(game, Canvas.KEY_NUM8);
    }
    // UP from entry 0 wraps to entry 3, since (0 + 3) % 4 = 3.
    Emulator.press(game, Canvas.KEY_NUM2);
    assertEquals(3, game.choice);
    Emulator.press(game, Canvas.KEY_NUM8);
    assertEquals(0, game.choice);
    Emulator.press(game, Canvas.KEY_NUM8);
    assertEquals(1, game.choice);
    List<String> lines = Emulator.screen(game);
    assertEquals(4, lines.size());
    assertTrue(lines.get(0).startsWith(Texts.playerLabel + " " + game.playerName() + "@"));
    // Only the chosen entry, 1, is drawn in yellow, so the first line stays white.
    assertTrue(lines.get(0).endsWith("#ffffff"));
    assertTrue(lines.get(1).endsWith("#ffff00"));
    assertTrue(lines.get(3).startsWith(Texts.exitGame + "@"));
  }

  @Test
  public void languageStepsThroughAllFiveAndWraps() {
    // Starts from whatever language earlier tests left. Five steps modulo 5 visit each index once
    // and end back at the first.
    int first = Texts.languageIndex;
    for (int i = 1; i <= 5; i++) {
      choose(1);
      int index = (first + i) % 5;
      assertEquals(index, Texts.languageIndex);
      String line = Emulator.screen(game).get(1);
      assertTrue(line, line.startsWith(Texts.languageLabel + ": " + Texts.languageNames[index] + "@"));
      // Checks known texts for two languages, which shows that setLanguage replaced the shared
      // strings.
      if (index == 0) {
        assertEquals("退出游戏", Texts.exitGame);
      }
      if (index == 1) {
        assertEquals("Avsluta", Texts.exitGame);
        assertEquals("Paus", Texts.pause);
      }
    }
  }

  @Test
  public void nameIsTypedInATextBoxAndKeptOnOk() {
    choose(0);
    Display display = Display.getDisplay(midlet);
    Emulator.waitFor(() -> display.getCurrent() instanceof TextBox);
    TextBox box = (TextBox) display.getCurrent();
    assertEquals(Texts.enterName, box.getTitle());
    box.setString("Ola");
    // A Back command leaves the text box on screen and keeps the name unchanged.
    game.commandAction(new Command("Back", Command.BACK, 1), box);
    game.sleepMs(300);
    assertSame(box, display.getCurrent());
    game.commandAction(game.okCommand, box);
    // The name is set by the game's loop thread, so the test waits for it.
    Emulator.waitFor(() -> "Ola".equals(game.name));
    assertTrue(Emulator.screen(game).get(0).startsWith(Texts.playerLabel + " Ola@"));
  }

  @Test
  public void vibrationSwitchesAndVibratesWhenSwitchedOn() {
    Device device = DeviceFactory.getDevice();
    // An array, so the lambda below can change the count.
    int[] vibrations = {0};
    // Puts in a device that counts vibrate calls and passes every call on to the real device.
    DeviceFactory.setDevice((Device) Proxy.newProxyInstance(Device.class.getClassLoader(),
        new Class<?>[] {Device.class}, (proxy, method, args) -> {
          if (method.getName().equals("vibrate")) {
            vibrations[0]++;
          }
          return method.invoke(device, args);
        }));
    try {
      // Vibration starts on, so the first choice turns it off.
      assertTrue(game.vibration);
      choose(2);
      assertFalse(game.vibration);
      // Switching vibration off does not vibrate.
      assertEquals(0, vibrations[0]);
      assertTrue(Emulator.screen(game).get(2).startsWith(Texts.vibrationOff + "@"));
      choose(2);
      assertTrue(game.vibration);
      // Switching it back on vibrates exactly once.
      assertEquals(1, vibrations[0]);
    } finally {
      // Puts the real device back for the other tests, even when an assertion fails.
      DeviceFactory.setDevice(device);
    }
  }
}
