/*
 * Directory entry that can own children. The children are kept in order, and their names are kept
 * in a set, so a second child with the same name is rejected.
 */
package app.ole;

import com.google.android.play.core.appupdate.d_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

public class StorageEntry extends DirectoryEntry {
  public final ArrayList children = new ArrayList();
  public final HashSet childNames = new HashSet();

  @Override
  public final boolean isStorage() {
    return true;
  }

  /**
   * The name is checked before anything is added, so a rejected child leaves both collections
   * unchanged.
   */
  public final void addChild(DirectoryEntry entry) throws IOException {
    String name = entry.getName();
    if (childNames.contains(name)) {
      throw new IOException("Duplicate name \"" + name + "\"");
    }
    childNames.add(name);
    children.add(entry);
  }

  /**
   * A new storage gets the given name, type 1, colour 1, start sector 0 and size 0.
   */
  public StorageEntry(String name) {
    writeName(name);
    setStreamSize(0);
    objectType.value = 1;
    buffer[objectType.offset] = 1;
    startSector.value = 0;
    d_2.F(startSector.offset, 0, buffer);
    colorFlag.value = 1;
    buffer[colorFlag.offset] = 1;
  }

  public StorageEntry(int index, byte[] data, int offset) {
    super(index, data, offset);
  }
}
