/*
 * Appends the resize instruction to an image URL, joining it with & when the URL already has a
 * query and with ? otherwise; a null or empty URL is returned unchanged. The one-size form asks
 * for a square.
 */
package app.image;

/** Asks the image storage (Aliyun OSS) for a copy of an image filled to the given size. */
public final class ImageUrls {
    public static String resize(String url, int width, int height) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,m_fill,w_" + width + ",h_" + height;
    }

    public static String resize(String url, int size) {
        return resize(url, size, size);
    }
}
