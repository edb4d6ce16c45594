/*
 * Declares read access to a byte store: its limit, the backing array, and typed values read at an
 * index.
 */
package com.dream.imaging;

public interface BufferReader {

    int limit();

    byte get(int i);

    byte [] data();

    short getShort(int index);
    int getInt(int index);
    long getLong(int index);

    float getFloat(int index);
    double getDouble(int index);

    String getString(int index, int length);
}
