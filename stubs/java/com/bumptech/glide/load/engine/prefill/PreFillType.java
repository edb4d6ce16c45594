/*
 * Stand-in for Glide's PreFillType (com.bumptech.glide.load.engine.prefill): a kind of bitmap to
 * pre-fill the pool with; the project only uses it as a type and a map key.
 */
package com.bumptech.glide.load.engine.prefill;

public final class PreFillType {
}
