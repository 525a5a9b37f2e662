import javax.microedition.lcdui.Graphics;

/**
 * The game mode class: a menu for the player's name, the language,
 * vibration and exit, and a pause screen.
 */
class Game extends BaseGameCanvas implements Runnable {

  /**
   * True while the pause screen is shown; set by TheMidlet.pauseApp.
   */
  boolean paused;

  /**
   * Index of the chosen menu entry: 0 = player, 1 = language,
   * 2 = vibration, 3 = exit.
   */
  int choice;

  /**
   * Name typed by the player, or null until one has been typed.
   */
  String name;

  /**
   * True when vibration is on.
   */
  boolean vibration = true;

  /**
   * Construct a Game object and make it the current screen.
   * @param midlet The MIDlet that started this game.
   */
  Game(TheMidlet midlet) {
    super(midlet);
    initSize();
    initFont();
    Texts.setLanguage(Texts.languageIndex);
  }

  /**
   * Runs the game on its own thread.
   */
  void start() {
    new Thread(this).start();
  }

  /**
   * The game loop: draws a frame, then reads the keys, for as long as
   * the MIDlet holds this game.
   */
  public void run() {
    Graphics g = getGraphics();
    resetTimer();
    while (midlet.game == this) {
      draw(g);
      flushGraphics();
      if (paused) {
        // Waits, with no gap where a press could be lost, for a FIRE press; its menu press count
        // is dropped so no entry is chosen.
        while (midlet.game == this && waitForKeyOrTimeout(1000) == 0) {
        }
        paused = false;
        consumeKeyCount();
      }
      else {
        waitFrame();
        int keys = pollKeyPress();
        if ((keys & UP_PRESSED) != 0) {
          choice = (choice + 3) % 4;
        }
        if ((keys & DOWN_PRESSED) != 0) {
          choice = (choice + 1) % 4;
        }
        if (consumeKeyCount() > 0) {
          choose();
        }
      }
    }
  }

  /**
   * Carries out the chosen menu entry.
   */
  void choose() {
    switch (choice) {
    case 0:
      name = inputText(Texts.enterName, playerName(), 12);
      break;
    case 1:
      Texts.languageIndex = (Texts.languageIndex + 1) % Texts.languageNames.length;
      Texts.setLanguage(Texts.languageIndex);
      break;
    case 2:
      vibration = !vibration;
      if (vibration) {
        vibrate();
      }
      break;
    default:
      midlet.exitApp();
      break;
    }
  }

  /**
   * Returns the player's name, in the current language until one has been typed.
   * @return The name of the player.
   */
  String playerName() {
    return name != null ? name : Texts.playerName;
  }

  /**
   * Draws the pause screen or the menu, the chosen entry in yellow.
   * @param g The Graphics object on which to draw.
   */
  void draw(Graphics g) {
    g.setColor(0x000080);
    g.fillRect(0, 0, screenWidth, screenHeight);
    g.setFont(font);
    String[] lines;
    if (paused) {
      lines = new String[] {Texts.pause, Texts.resumeLabel};
    }
    else {
      lines = new String[] {
        Texts.playerLabel + " " + playerName(),
        Texts.languageLabel + ": " + Texts.languageNames[Texts.languageIndex],
        vibration ? Texts.vibrationOn : Texts.vibrationOff,
        Texts.exitGame
      };
    }
    int y = (screenHeight - lines.length * fontHeight) / 2;
    for (int i = 0; i < lines.length; i++) {
      int col = (!paused && i == choice) ? 0xffff00 : 0xffffff;
      drawText(g, 0, y + i * fontHeight, lines[i], col, 6);
    }
  }
}
