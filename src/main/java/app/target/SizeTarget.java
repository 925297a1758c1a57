/*
 * Stores a width and height fixed at construction; subclasses implement onSizeReady, which
 * receives a SupportSQLiteDatabase.
 */
package app.target;

import sqlite.SupportSQLiteDatabase;

public abstract class SizeTarget {

  public final int width;
  public final int height;

  public SizeTarget(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public abstract void onSizeReady(SupportSQLiteDatabase sizeReadyCallback);
}
