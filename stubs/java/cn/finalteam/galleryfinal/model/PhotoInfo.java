/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal): a picked or taken photo, saved as a file.
 */
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {

    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
