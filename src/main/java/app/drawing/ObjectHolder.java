/*
 * Mutable holder whose one public field points at a Shape.
 */
package app.drawing;

import model.Shape;

public final class ObjectHolder {
  public Shape target;
  public ObjectHolder() {
    super();
  }
}
