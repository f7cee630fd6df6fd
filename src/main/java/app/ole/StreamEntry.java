/*
 * Leaf directory entry that never owns children. Its stream field starts out null.
 */
package app.ole;

import stream.DocumentStream;

public final class StreamEntry extends DirectoryEntry {
  public DocumentStream stream;

  @Override
  public final boolean isStorage() {
    return false;
  }

  public StreamEntry() { super(); }
  public StreamEntry(int index, byte[] data, int offset) { super(index, data, offset); }
}
