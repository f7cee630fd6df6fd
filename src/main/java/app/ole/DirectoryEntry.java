/*
 * Holds one 128-byte compound-file directory record and keeps each field both as a typed value and
 * in the shared buffer at a fixed offset. The name is at 0, name length at 64, type at 66 and
 * colour at 67. The left, right and child ids are at 68, 72 and 76, start sector at 116 and stream
 * size at 120. The no-argument constructor builds a blank record, and the array constructor copies
 * a stored record and decodes it.
 */
package app.ole;

import clsid.ClassId;
import com.google.android.play.core.appupdate.d_2;
import field.ByteField;
import field.IntField;
import field.ShortField;

import java.util.Arrays;

public abstract class DirectoryEntry {
  public final byte[] buffer = new byte[128];

  public final ShortField nameLength;
  public final ByteField objectType;
  public final ByteField colorFlag;
  public final IntField leftSibling;
  public final IntField rightSibling;
  public final IntField childId;
  public ClassId clsId;
  public final IntField startSector;
  public final IntField streamSize;
  public String name;

  /**
   * At most 31 characters are kept. Each character is written two bytes apart from offset 0, and
   * the rest of the 32 slots are filled with zeros, so a shorter name never leaves old characters
   * behind.
   */
  public final void writeName(String name) {
    char[] chars = name.toCharArray();
    int i = Math.min(chars.length, 31);
    this.name = new String(chars, 0, i);
    int idx = 0;
    for (int j = 0; j < i; j++) {
      if (idx < 0) {
        throw new ArrayIndexOutOfBoundsException("Illegal offset: " + idx);
      }
      d_2.G(buffer, idx, (short) chars[j]);
      idx += 2;
      idx = (short) idx;
    }
    // pad the name area with zero characters
    for (int k = i; k < 32; k++) {
      if (idx < 0) {
        throw new ArrayIndexOutOfBoundsException("Illegal offset: " + idx);
      }
      d_2.G(buffer, idx, (short) 0);
      idx += 2;
      idx = (short) idx;
    }
    i++;
    i = (short) (i * 2);
    // The length is in bytes and counts one terminating zero. For example, "Data" gives (4 + 1) *
    // 2 = 10.
    nameLength.value = (short) i;
    d_2.G(buffer, nameLength.offset, (short) i);
  }

  public String getName() {
    return name;
  }

  public void setStreamSize(int i) {
    streamSize.value = i;
    d_2.F(streamSize.offset, i, buffer);
  }

  public boolean isSmallStream() {
    // A stream below 4096 bytes counts as small.
    return streamSize.value < 4096;
  }

  public abstract boolean isStorage();

  public DirectoryEntry() {
    Arrays.fill(buffer, (byte) 0);
    // nameLength and startSector are built without the buffer. writeName and the subclasses set
    // their values later.
    nameLength = new ShortField(64);
    objectType = new ByteField(66);
    colorFlag = new ByteField(67);
    leftSibling = new IntField(68, -1, buffer);
    rightSibling = new IntField(72, -1, buffer);
    childId = new IntField(76, -1, buffer);
    clsId = new ClassId(buffer);
    // user flags and time stamps are written but not kept
    d_2.F(96, 0, buffer);
    d_2.F(100, 0, buffer);
    d_2.F(104, 0, buffer);
    d_2.F(108, 0, buffer);
    d_2.F(112, 0, buffer);
    startSector = new IntField(116);
    streamSize = new IntField(120, 0, buffer);
    // An empty name zeroes the name area and sets the length to 2, the terminator alone.
    writeName("");
    // The sibling ids are set to -1, meaning no neighbour, in both the value and the buffer.
    rightSibling.value = -1;
    d_2.F(rightSibling.offset, -1, buffer);
    leftSibling.value = -1;
    d_2.F(leftSibling.offset, -1, buffer);
  }

  public DirectoryEntry(int index, byte[] data, int offset) {
    // data must hold 128 bytes from offset onwards.
    System.arraycopy(data, offset, buffer, 0, 128);
    nameLength = new ShortField(64);
    nameLength.value = (short) d_2.v(64, buffer);

    objectType = new ByteField(66, buffer);
    colorFlag = new ByteField(67, buffer);
    leftSibling = new IntField(68, buffer);
    rightSibling = new IntField(72, buffer);
    childId = new IntField(76, buffer);
    clsId = new ClassId(buffer);
    // user flags are cleared, time stamps are read but not kept
    d_2.F(96, 0, buffer);
    d_2.t(100, buffer);
    d_2.t(104, buffer);
    d_2.t(108, buffer);
    d_2.t(112, buffer);
    startSector = new IntField(116, buffer);
    streamSize = new IntField(120, buffer);
    // The character count leaves out the terminator. A length of 10 gives 4 characters, and any
    // length below 4 gives an empty name.
    int k = (nameLength.value / 2) - 1;
    if (k < 1) {
      name = "";
      return;
    }
    char[] chars = new char[k];
    int l = 0;
    for (int i1 = 0; i1 < k; i1++) {
      if (l < 0) {
        throw new ArrayIndexOutOfBoundsException("Illegal offset: " + l);
      }
      // Characters are read from the start of the buffer, two bytes apart.
      chars[i1] = (char) d_2.v(l, buffer);
      l += 2;
    }
    name = new String(chars, 0, k);
  }
}
