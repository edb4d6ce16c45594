/*
 * Stand-in for GalleryFinal's PhotoView (cn.finalteam.galleryfinal.widget.zoonview): the plain ImageView it extends; zooming is not offered here.
 */
package cn.finalteam.galleryfinal.widget.zoonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
