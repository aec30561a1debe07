// Replaces the album picker library's photo model (EasyPhotos' models.album.entity.Photo).
package app.media;

import android.net.Uri;

/**
 * One chosen photo. path is the file behind uri when it has one (a camera shot, a file: uri), else
 * null: content uris are read through app.file.UriFileResolver.
 */
public class MediaItem {
    public final Uri uri;
    public final String path;

    public MediaItem(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }
}
