/*
 * Declares an empty, non-final subclass that adds nothing to PlaceholderBase.
 */
package com.dream.imaging;

public class PlaceholderFifteen extends PlaceholderBase {}
