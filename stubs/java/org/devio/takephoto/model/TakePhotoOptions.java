/*
 * Stand-in for TakePhoto (org.devio.takephoto): the options of a TakePhoto. The system's camera
 * and picker are used as they are here, so there is nothing to choose.
 */
package org.devio.takephoto.model;

public class TakePhotoOptions {
}
