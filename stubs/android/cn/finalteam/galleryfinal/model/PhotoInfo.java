// Stand-in for GalleryFinal's picked-photo record (cn.finalteam.galleryfinal.model.PhotoInfo): the file path.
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
