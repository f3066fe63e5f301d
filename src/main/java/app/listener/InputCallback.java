/*
 * Implemented by ChosePhotoListener, whose onAction starts the image picker.
 */
package app.listener;

/**
 * The input bar's photo button action.
 */
public interface InputCallback {
    void onAction();
}
