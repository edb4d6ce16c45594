/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.dream.imaging;

public final class PlaceholderSeven {}
