// Stand-in for the Matisse library: loads a picture into an ImageView for the picker (the stand-in picker uses the system's screen and never calls it).
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, ImageView imageView, Uri uri);
}
