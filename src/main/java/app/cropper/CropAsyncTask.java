/*
 * Runs one crop request off the main thread and hands the cropped bitmap to the callback when it
 * finishes. Running out of memory leaves a null result plus a flag, invalid arguments yield status
 * 3, and neither case reaches onCropped.
 */
package app.cropper;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.util.Objects;

public class CropAsyncTask extends AsyncTask<CropRequest, Void, CropResult> {
    public final CropCallback callback;
    public boolean outOfMemory = false;

    public CropAsyncTask(CropCallback onCropCallback) {
        this.callback = onCropCallback;
    }

    @Override
    public void onPreExecute() {
        Objects.requireNonNull(callback);
    }

    // result status: 2 = cropped, 3 = invalid crop arguments
    @Override
    public CropResult doInBackground(CropRequest... cropRequests) {
        // Stays null when memory runs out, which onPostExecute treats as failure.
        CropResult result = null;
        try {
            // Only the first request is processed; any extra arguments are ignored.
            Bitmap croppedBitmap = cropRequests[0].crop();
            result = new CropResult(croppedBitmap, 2);
        } catch (OutOfMemoryError e) {
            outOfMemory = true;
        } catch (IllegalArgumentException ex) {
            result = new CropResult(null, 3);
        }
        return result;
    }

    @Override
    public void onPostExecute(CropResult cropResult) {
        if(cropResult == null || outOfMemory) {
            Objects.requireNonNull(callback);
        } else {
            if(cropResult.status == 3) {
                Objects.requireNonNull(callback);
            }

            // Only a non-null bitmap reaches onCropped.
            if(cropResult.bitmap != null) {
                callback.onCropped(cropResult.bitmap);
            }
        }
    }
}
