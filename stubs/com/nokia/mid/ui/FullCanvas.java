/*
 * Stand-in for Nokia's com.nokia.mid.ui.FullCanvas, which no package registry serves: a Canvas
 * that uses the whole screen. It holds only what this project needs.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {

  /**
   * Constructs a canvas in full-screen mode.
   */
  protected FullCanvas() {
    setFullScreenMode(true);
  }
}
