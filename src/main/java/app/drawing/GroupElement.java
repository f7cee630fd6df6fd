/*
 * Group node with type code 11 in a linked layout chain. It decides whether it is empty by walking
 * its next links. Every element after it must be a GroupElement, since each one is cast.
 */
package app.drawing;

import layout.LayoutElement;

public final class GroupElement extends LayoutElement {
  public short depth;
  public int order;
  public boolean inherits;
  public boolean hidden;
  
  @Override
  public final short getType() { return 11; }

  public final boolean isEmpty() {
    LayoutElement element = next;
    if (element == null) {
      return true;
    }
    GroupElement group = (GroupElement)element;
    // When this group inherits, the next group's start and end are not checked; the walk moves
    // straight on.
    if (inherits) {
      return ((GroupElement)element).isEmpty();
    }
    else if (group.start != 0 || group.end != 0) {
      return false;
    }
    // The result is true only when the chain ends and each checked group had both start and end at
    // zero.
    return ((GroupElement)element).isEmpty();
  }
}
