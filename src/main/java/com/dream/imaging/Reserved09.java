/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.dream.imaging;

public final class Reserved09 {
}
