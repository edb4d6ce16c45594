/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal): the context GalleryFinal starts its
 * pickers from and the folder taken photos are saved in.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;

import java.io.File;

public class CoreConfig {

    final Context context;
    final File takePhotoFolder;

    private CoreConfig(Builder builder) {
        context = builder.context;
        takePhotoFolder = builder.takePhotoFolder;
    }

    /**
     * The image loader, theme, functions, scroll listener, animation and edit folder belong to
     * GalleryFinal's own screens, which the system's camera and picker replace here.
     */
    public static class Builder {
        private final Context context;
        private File takePhotoFolder;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig theme) {
            this.context = context;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public Builder setPauseOnScrollListener(PauseOnScrollListener listener) {
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimation) {
            return this;
        }

        public Builder setTakePhotoFolder(File folder) {
            takePhotoFolder = folder;
            return this;
        }

        public Builder setEditPhotoCacheFolder(File folder) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
