/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the description text of a chart, which
 * carries no text here; only whether it is drawn is kept.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
