/*
 * Stand-in for TakePhoto (org.devio.takephoto): the outcome of taking or picking a photo.
 */
package org.devio.takephoto.model;

public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    /**
     * The photo, null after a failure.
     */
    public TImage getImage() {
        return image;
    }
}
