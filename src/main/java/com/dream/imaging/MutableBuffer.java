/*
 * Adds index-free writes of bytes, byte ranges and typed values, plus a writePosition query, to
 * the reader interface.
 */
package com.dream.imaging;

public interface MutableBuffer extends BufferReader {

    int writePosition();

    void put(byte b);

    void put(byte [] b, int offset, int length);

    void putShort(short s);
    void putInt(int i);
    void putLong(long i);

    void putFloat(float f);
    void putDouble(double d);
}
