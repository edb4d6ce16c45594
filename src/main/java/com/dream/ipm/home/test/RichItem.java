/*
 * Immutable pair of a text and an image string, both fixed at construction.
 */
package com.dream.ipm.home.test;

public class RichItem {

  public final String text;
  public final String image;

  public RichItem(String text, String image) {
    this.text = text;
    this.image = image;
  }

}
