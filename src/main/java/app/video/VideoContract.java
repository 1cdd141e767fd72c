/*
 * Page number and page size are passed as strings.
 */
package app.video;

/** Loads a page of short videos for the video list. */
public interface VideoContract {
    void loadVideos(String userId, String page, String limit);
}
