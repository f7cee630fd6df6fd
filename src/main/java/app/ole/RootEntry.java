/*
 * Root storage of the tree. Its name is always "Root Entry" and any stream size set on it becomes
 * zero. A new root gets type 5, colour 1 and start sector -2.
 */
package app.ole;

import com.google.android.play.core.appupdate.d_2;

public final class RootEntry extends StorageEntry {
  @Override
  public final String getName() { return "Root Entry"; }
  
  @Override
  public final void setStreamSize(int i) { super.setStreamSize(0); }

  public RootEntry() {
    super("Root Entry");
    colorFlag.value = 1;
    buffer[colorFlag.offset] = 1;
    objectType.value = 5;
    buffer[objectType.offset] = 5;
    startSector.value = -2;
    d_2.F(startSector.offset, -2, buffer);
  }
  public RootEntry(int index, byte[] data, int offset) { super(index, data, offset); }
}
