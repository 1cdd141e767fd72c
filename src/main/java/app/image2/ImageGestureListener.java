package app.image2;

/**
 * Callbacks for a long press, a confirmed single tap and a downward fling on an image.
 */
public interface ImageGestureListener {

    void onImageGestureLongPress();
    void onImageGestureSingleTapConfirmed();
    void onImageGestureFlingDown();

}
