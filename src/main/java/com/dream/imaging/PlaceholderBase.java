package com.dream.imaging;

/**
 * Empty base of the placeholder classes.
 */
public class PlaceholderBase {}
