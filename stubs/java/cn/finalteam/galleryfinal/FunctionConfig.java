/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal): the functions of GalleryFinal's own
 * screens. The system's camera and picker are used here, so editing, cropping, rotating and the
 * preview are not offered, whatever is set.
 */
package cn.finalteam.galleryfinal;

public class FunctionConfig {

    private FunctionConfig() {
    }

    public static class Builder {

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setCropSquare(boolean square) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
