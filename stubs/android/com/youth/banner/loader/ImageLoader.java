// Stand-in for the 1.x image banner's loader (com.youth.banner.loader.ImageLoader): the app's
// BannerImageLoader extends it and shows each banner item in the ImageView the banner hands over.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
