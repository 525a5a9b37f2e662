import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * This class is shared by all game mode classes.
 */
abstract class BaseGameCanvas extends GameCanvas implements CommandListener {

  /**
   * The MIDlet that started this game.
   */
  TheMidlet midlet;
  /**
   * The display controlled by this class.
   */
  Display display;

  /**
   * Font used for e.g. menus, headers and footers.
   */
  Font font;
  /**
   * Height of the font.
   */

  int fontHeight;
  /**
   * Width of game screen.
   */
  int screenWidth;
  /**
   * Height of game screen.
   */
  int screenHeight;
  /**
   * Used for randomization.
   */
  Random random;

  /**
   * Getting system time.
   */
  long now;
  /**
   * Last time we got system time.
   */
  long lastTime;

  /**
   * This boolean array stores the state of the different keys.
   * The indices are: Key0 - Key9 = 0 - 9, STAR = 10, POUND = 11,
   * soft key -6 = 12, soft key -7 = 13, LEFT = 14, RIGHT = 15,
   * UP = 16, DOWN = 17, FIRE = 18.
   */
  boolean[] keyStates;

  /**
   * Used to store a key mask.
   */
  int prevKeyMask;
  
  /**
   * Used to keep track of key events, for menus.
   */
  int keyPressCount = 0;

  /**
   * Text box for text entry.
   */
  TextBox textBox;
  /**
   * Command for ending text entry.
   */
  Command okCommand;
  /**
   * True when the text entry is complete.
   */
  boolean textDone;
  
  /**
   * Construct a BaseGameCanvas object.
   * @param midlet The MIDlet that started this game.
   */
  public BaseGameCanvas(TheMidlet midlet) {
    // Key events are not suppressed, so keyPressed and keyReleased still fire; keyStates depends
    // on them.
    super(false);
    setFullScreenMode(true);
    
    this.midlet = midlet;
    display = Display.getDisplay(midlet);

    // Twenty slots; indices 0 to 18 are used as listed at keyStates.
    keyStates = new boolean[20];
    
    display.setCurrent(this);
  }

  /**
   * Initialize the screen size-dependent variables
   * and the randomization object.
   */
  void initSize() {
    // Reads the size at call time; a later size change is not picked up. A new Random is made on
    // each call.
    screenWidth = getWidth();
    screenHeight = getHeight();
    random = new Random();
  }

  /**
   * Wait for a specified time.
   * @param n Time to wait.
   */
  void sleepMs(int n) {
    try {
      Thread.sleep(n);
    } catch (InterruptedException ie) {}
  }

  /**
   * Wait for a specified time or until a key is pressed.
   * Maximum wait time is determined by the timeout parameter. The exit
   * code indicates whether
   * either the time was up or a key was pressed.
   * @param timeOut Maximum waiting time in milliseconds.
   * @return 0 if time was up, 1 if a key was pressed.
   */
  int waitForKeyOrTimeout(long timeOut) {
    boolean keypress = false;
    long endTime = System.currentTimeMillis() + timeOut;
    // Taking the current mask first means a key already held on entry does not end the wait. Only
    // a fresh FIRE press does, and keys 5, star, soft key -6 and the FIRE action all produce one.
    saveKeyMask();
    while (System.currentTimeMillis() < endTime) {
      if ((pollKeyPress() & FIRE_PRESSED) != 0) {
        keypress = true;
        break;
      }
      // 1 ms steps keep the check prompt while still yielding the CPU.
      sleepMs(1);
    }
    return keypress ? 1 : 0;
  }

  /**
   * Determines the size and style of the font from the screen height.
   */
  void initFont() {
    int size = Font.SIZE_MEDIUM, style = Font.STYLE_PLAIN;
    // Heights under 120 get small plain, 120 to 176 medium bold, and above 176 large bold; for
    // example 176 gives medium and 177 gives large.
    if (screenHeight < 120) {
      size = Font.SIZE_SMALL;
      style = Font.STYLE_PLAIN;
    }
    else if (screenHeight <= 176) {
      size = Font.SIZE_MEDIUM;
      style = Font.STYLE_BOLD;
    }
    else {
      size = Font.SIZE_LARGE;
      style = Font.STYLE_BOLD;
    }

    font = Font.getFont(Font.FACE_SYSTEM, style, size);

    fontHeight = font.getHeight();
  }

  /**
   * Reset timer to be used with waitFrame().
   */
  void resetTimer() {
    lastTime = System.currentTimeMillis();
    now = System.currentTimeMillis();
  }
  
  
  /**
   * Wait until the next frame starts.
   */
  void waitFrame() {
    // Frames are 50 ms apart, about 20 per second; the loop sleeps 1 ms at a time until the
    // deadline.
    do {
      try {
        Thread.sleep(1);
      }
      catch (InterruptedException e) {}
      now = System.currentTimeMillis();
    } while (now < lastTime+50);
    // The next frame is timed from the actual wake time, so a late frame is not caught up:
    // lastTime 1000 woken at 1063 sets the next deadline at 1113, not 1100.
    lastTime = now;
  }

  /**
   * Returns a keymask corresponding to the state of the different keys.
   * The values are taken from the keyStates array and use the GameCanvas
   * key state bits.
   * @return a int representing an action key combination.
   */
  int getKeyMask() {
    int m = 0;

    // Number keys act as a keypad: 1, 3, 7 and 9 each set two directions, for example 1 gives UP
    // and LEFT.
    if (keyStates[1] || keyStates[2] || keyStates[3] || keyStates[16]) {
      m |= UP_PRESSED;
    }
    if (keyStates[1] || keyStates[4] || keyStates[7] || keyStates[14]) {
      m |= LEFT_PRESSED;
    }
    if (keyStates[3] || keyStates[6] || keyStates[9] || keyStates[15]) {
      m |= RIGHT_PRESSED;
    }
    if (keyStates[7] || keyStates[8] || keyStates[9] || keyStates[17]) {
      m |= DOWN_PRESSED;
    }
    // FIRE comes from 5, star, soft key -6 or the FIRE action; 0 maps to GAME_B, and pound and
    // soft key -7 map to GAME_A.
    if (keyStates[5] || keyStates[10] || keyStates[12] || keyStates[18]) {
      m |= FIRE_PRESSED;
    }
    if (keyStates[0]) {
      m |= GAME_B_PRESSED;
    }
    if (keyStates[11] || keyStates[13]) {
      m |= GAME_A_PRESSED;
    }

    return m;
  }

  /**
   * Set key state in keypress or keyrelease event.
   * If the key code corresponds to game action keys, number keys 0 - 9, star, pound
   * or the soft keys, a member of the keyStates array will be set.
   * The correspondence between values in the keyStates array and the keys
   * is described at the keyStates field.
   * In addition, the method takes care of the keypress count for menu actions.
   * @param keyCode The key code.
   * @param pressed  true for keypressed and false for keyreleased.
   */
  void setKeyState(int keyCode, boolean pressed) {
    boolean update = false;
    switch (keyCode) {
    // Returns before the game-action lookup and the press count, so soft key -7 only sets its
    // slot.
    case -7: // soft key
      keyStates[13] = pressed;
      return;
    case -6: // soft key
      keyStates[12] = pressed;
      // A true update skips the game-action lookup below, so -6, star and 5 never set direction or
      // FIRE-action slots; they still count as menu presses.
      update = true;
      break;
    case Canvas.KEY_POUND:
      keyStates[11] = pressed;
      break;
    case Canvas.KEY_STAR:
      keyStates[10] = pressed;
      update = true;
      break;
    case Canvas.KEY_NUM5:
      update = true;
      // falls through
    case Canvas.KEY_NUM0:
    case Canvas.KEY_NUM1:
    case Canvas.KEY_NUM2:
    case Canvas.KEY_NUM3:
    case Canvas.KEY_NUM4:
    case Canvas.KEY_NUM6:
    case Canvas.KEY_NUM7:
    case Canvas.KEY_NUM8:
    case Canvas.KEY_NUM9:
      // KEY_NUM0 to KEY_NUM9 are the character codes '0' to '9', so KEY_NUM7 (55) minus KEY_NUM0
      // (48) gives slot 7.
      keyStates[keyCode - Canvas.KEY_NUM0] = pressed;
      break;
    default:
      break;
    }

    // Pound, the other number keys and unlisted codes also go through getGameAction, so one key
    // can set both a number slot and a direction slot.
    if (!update) {
      switch (getGameAction(keyCode)) {
      case UP:
        keyStates[16] = pressed;
        break;
      case LEFT:
        keyStates[14] = pressed;
        break;
      case RIGHT:
        keyStates[15] = pressed;
        break;
      case DOWN:
        keyStates[17] = pressed;
        break;
      case FIRE:
        keyStates[18] = pressed;
        update = true;
        break;
      default:
        break;
      }
    }

    // Only presses of -6, star, 5 or the FIRE action are counted; releases never are.
    if (pressed && update) {
      keyPressCount++;
    }
  }

  /**
   * Clears the states of all defined keys in the keyStates array.
   */
  void clearKeys() {
    for (int i = 0; i < keyStates.length; i++) {
      keyStates[i] = false;
    }
  }

  /**
   * Called when a key is pressed.
   * @param keyCode The key code of the key that was pressed.
   */
  public void keyPressed(int keyCode) {
    setKeyState(keyCode, true);
  }

  /**
   * Called when a key is released.
   * @param keyCode The key code of the key that was released.
   */
  public void keyReleased(int keyCode) {
    setKeyState(keyCode, false);
  }


  /**
   * Save current key status.
   */
  void saveKeyMask() {
    prevKeyMask = getKeyMask();
  }


  /**
   * Get key status and compare with earlier status.
   * @return Key mask corresponding to any keys that have been pressed during the
   * time since the last call of this method or the last call of saveKeyMask().
   */
  int pollKeyPress() {
    int keyMask = 0;
    int k = getKeyMask();
    // Reports keys only on the change from none held to some held, so pressing a second key while
    // one is down returns 0. After FIRE is reported once, the next call returns 0 while FIRE stays
    // held.
    if (prevKeyMask == 0 && k != 0) {
      keyMask = k;
    }
    prevKeyMask = k;
    return keyMask;
  }



  /**
   * Return number of key presses and reset that number to zero.
   * @return The number of keypresses that has occurred since the last call.
   */
  int consumeKeyCount() {
    int k = keyPressCount;
    keyPressCount = 0;
    return k;
  }

  /**
   * Return non-negative random integer.
   * @return Non-negative random integer.
   */
  int nextRandomPositive() {
    int i = random.nextInt();
    if (i < 0) {
      i = -i;
    }
    return i;
  }





  /**
   * Load image from a resource.
   * If the image cannot be loaded, a dummy image is produced.
   * @param fileName Name of the resource.
   * @return The loaded image, or a dummy image if the loading failed.
   */
  static Image loadImage(String fileName) {
    Image image = null;
    try {
      image = Image.createImage(fileName);
    }
    catch (IOException ioe) {
    	// Only IOException is caught; in that case the 1x1 image keeps callers from receiving
    	// null.
    	image = Image.createImage(1, 1);
    }
    return image;
  }


  /**
   * Draw text starting at position (x,y) in the color col.
   * The method performs center or right positioning and also draws the text
   * in black in the surrounding 8 pixels if the border flag is set.
   * @param g        The Graphics object on which the text is to be drawn.
   * @param x       The horizontal coordinate of the position where the text
   *        should start. The final position might be left, right or center
   *        depending on the value of the others parameters.
   * @param y        The vertical coordinate of the position where the text
   *        should start.
   * @param txt     The text to be drawn.
   * @param col  The color of the text.
   * @param type Bit flags: 2 = border, 4 = centered, 8 = right aligned.
   * @return Always 1.
   */
  int drawText(Graphics g, int x, int y, String txt, int col, int type) {
    boolean border = (type & 2) != 0;
    if ((type & 4) != 0) {
      // Flag 4 adds a centering offset to x: width 176, text 60 and x 0 give 58.
      x += (screenWidth - font.stringWidth(txt))/2;
    }
    if ((type & 8) != 0) {
      // Flag 8 treats x as a margin from the right edge: width 176, text 60 and x 0 give 115.
      x = screenWidth - font.stringWidth(txt) - x - 1;
    }
    // The eight one-pixel offsets draw a black outline before the colored text goes on top.
    if (border) {
      g.setColor(0x000000);
      int anchor = Graphics.TOP | Graphics.LEFT;
      g.drawString(txt, x-1, y-1, anchor);
      g.drawString(txt, x, y-1, anchor);
      g.drawString(txt, x+1, y-1, anchor);
      g.drawString(txt, x-1, y, anchor);
      g.drawString(txt, x+1, y, anchor);
      g.drawString(txt, x-1, y+1, anchor);
      g.drawString(txt, x, y+1, anchor);
      g.drawString(txt, x+1, y+1, anchor);
    }
    g.setColor(col);
    g.drawString(txt, x, y, Graphics.TOP | Graphics.LEFT);

    return 1;
  }

  /**
   * Displays a TextBox for entering a text.
   * @param title Title of the text box.
   * @param defaultText Default text string (initial text to be displayed in the TextBox).
   * @param maxSize Maximum number of characters.
   * @return The entered text.
   */
  String inputText(String title, String defaultText, int maxSize) {
    // Blocks the caller, polling every 100 ms, until commandAction sets textDone. Called from the
    // thread that delivers commands, it would wait forever.
    textDone = false;
    textBox = new TextBox(title, defaultText, maxSize, TextField.ANY);
    okCommand = new Command("是", Command.OK, 1);
    textBox.addCommand(okCommand);
    textBox.setCommandListener(this);
    Display.getDisplay(midlet).setCurrent(textBox);
    while (!textDone) {
      sleepMs(100);
    }
    String str = textBox.getString();
    Display.getDisplay(midlet).setCurrent(this);
    textBox = null;
    okCommand = null;
    System.gc();
    // Releases that happened while the text box was shown never reached this canvas, so held
    // states are cleared.
    clearKeys();
    // Returns only once this canvas is visible again.
    while (!isShown()) {
      sleepMs(100);
    }
    return str;
  }

  
  /**
   * Handler for the commandAction event for a TextBox.
   * @param command The command that was used by the user.
   * @param screen  The screen on which the command was used.
   */
  public void commandAction(Command command, Displayable screen) {
    // Any other command is ignored.
    if (command == okCommand) {
      textDone = true;
    }
  }

  

  /**
   * This method performs a short vibration.
   */
  void vibrate() {
    // Display.vibrate returns false and does nothing where vibration is unsupported; the result is
    // ignored here.
    display.vibrate(300);
  }
}
