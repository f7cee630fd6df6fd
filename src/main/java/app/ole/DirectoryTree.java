/*
 * Holds the flat list of directory entries. When built from a list, it links them into a tree by
 * giving each storage its children. Child, left and right ids index the list, with -1 meaning
 * none. A visited set rejects out-of-range or repeated indices, so a cycle ends in an IOException
 * instead of a loop.
 */
package app.ole;

import filesystem.FileSystem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Stack;

public final class DirectoryTree {
  public final ArrayList entries;

  /**
   * The starting storage is marked visited, so no entry can lead back to it.
   */
  public final void collectEntries(StorageEntry storage) throws IOException {
    HashSet visited = new HashSet();
    int index = entries.indexOf(storage);
    if (index >= 0) {
      visited.add(Integer.valueOf(index));
    }
    collectEntries(storage, visited);
  }

  /**
   * Walks the sibling tree under childId with an explicit stack and adds every sibling to this
   * same storage. Each child storage gets its own recursive walk, which shares the visited set.
   */
  private void collectEntries(StorageEntry storage, HashSet visited) throws IOException {
    int i = storage.childId.value;
    if (i != -1) {
      Stack stack = new Stack();
      stack.push(entryAt(i, visited));
      while (!stack.empty()) {
        DirectoryEntry entry = (DirectoryEntry) stack.pop();
        storage.addChild(entry);
        if (entry.isStorage()) {
          collectEntries((StorageEntry) entry, visited);
        }
        int l = entry.leftSibling.value;
        if (l != -1) {
          stack.push(entryAt(l, visited));
        }
        int j1 = entry.rightSibling.value;
        if (j1 != -1) {
          stack.push(entryAt(j1, visited));
        }
      }
    }
  }

  private DirectoryEntry entryAt(int index, HashSet visited) throws IOException {
    if (index < 0 || index >= entries.size()) {
      throw new IOException("Invalid directory entry index " + index);
    }
    // HashSet.add returns false on a repeat, which catches an index used twice anywhere in the
    // whole walk.
    if (!visited.add(Integer.valueOf(index))) {
      throw new IOException("Directory entry " + index + " is referenced more than once");
    }
    return (DirectoryEntry) entries.get(index);
  }
  
  public DirectoryTree(FileSystem fileSystem) {
    entries = new ArrayList();
    entries.add(new RootEntry());
  }
  
  public DirectoryTree(FileSystem fileSystem, ArrayList list) throws IOException {
    entries = list;
    // Index 0 must be the root storage; otherwise the cast fails.
    collectEntries((StorageEntry) entries.get(0));
  }
}
