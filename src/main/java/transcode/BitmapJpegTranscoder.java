package transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

import v1.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link ResourceTranscoder} that converts {@link Bitmap Bitmaps}
 * to byte arrays using {@link Bitmap#compress(Bitmap.CompressFormat, int, java.io.OutputStream)}
 * and returns them wrapped in {@link BytesResource BytesResources}.
 */
public class BitmapJpegTranscoder implements ResourceTranscoder<Bitmap,byte[]>{
    /**
     * Always JPEG, so any alpha channel in the source bitmap is lost in the output bytes.
     */
    public final Bitmap.CompressFormat compressFormat=Bitmap.CompressFormat.JPEG;
    public final int quality=100;

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap>resource,Options options){
        Bitmap bitmap=resource.get();
        ByteArrayOutputStream os=new ByteArrayOutputStream();
        // The return value of compress is ignored, so a failed compression yields a short or empty
        // byte array.
        bitmap.compress(compressFormat,quality,os);
        // Recycled only after compression has finished, since the bitmap must stay valid while it
        // is written out.
        resource.recycle();
        return new BytesResource(os.toByteArray());
    }
}
