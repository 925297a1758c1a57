/*
 * STAND-IN for the camera library's io.fotoapparat.view.CameraRenderer (not served here): what a
 * camera preview is drawn into.
 */
package io.fotoapparat.view;

public interface CameraRenderer {
}
