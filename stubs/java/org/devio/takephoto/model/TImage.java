/*
 * Stand-in for TakePhoto (org.devio.takephoto): a taken or picked photo, saved as a file.
 */
package org.devio.takephoto.model;

public class TImage {

    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
