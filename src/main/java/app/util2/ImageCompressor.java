/*
 * Shrinks an image file to a JPEG of roughly 100 KB. It reads the bounds first, picks a sample
 * size to downscale large images, then lowers the JPEG quality in steps of 10 until the encoded
 * size fits. The result is written under a folder in external storage, keeping the source file
 * name.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor
{
    /**
     * 指定路径图片 进行质量压缩和尺寸压缩
     *
     * @param srcPath 原始图片路径
     */
    public static String compressImageToFile(String srcPath)
    {
        // When the path contains no "/", lastIndexOf returns -1 and the whole path becomes the
        // file name.
        int lastIndexOf = srcPath.lastIndexOf("/");
        String filename = srcPath.substring(lastIndexOf + 1);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight and allocates no pixels. The flag is
        // then reset so the second decode loads the bitmap.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);
        opts.inJustDecodeBounds = false;

        int w = opts.outWidth;
        int h = opts.outHeight;
        int be;
        // Landscape images are scaled against 480 and portrait images against 800. For example,
        // 1920x1080 gives (int)(1920/480) = 4, and 1080x1920 gives (int)(1920/800) = 2. Square
        // images, and images within the limits, keep 1.
        if (w > h && w > 480f)
        {
            be = (int) (w / 480f);
        }
        else if (w < h && h > 800f)
        {
            be = (int) (h / 800f);
        }
        else
        {
            be = 1;
        }
        // Guards the sample size from dropping below 1.
        if (be <= 0)
            be = 1;
        opts.inSampleSize = be;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);
        // 压缩好比例大小后再进行质量压缩
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        int quality = 100;
        // The test uses integer kilobytes, so any output under 101 x 1024 bytes passes. Each pass
        // resets the buffer and re-encodes the bitmap at the current quality.
        while (bos.toByteArray().length / 1024 > 100)
        {
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            quality -= 10;
        }
        // mkdir creates only the last folder level, so the external storage root must already
        // exist. An existing file with the same name is overwritten.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/laopai/";
        String savePath = path + filename;
        File dir = new File(path);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        File xfile = new File(savePath);
        try
        {
            xfile.createNewFile();
            FileOutputStream fos = new FileOutputStream(xfile);
            // Writes the compressed JPEG bytes, so the 100 KB limit applies to this file.
            fos.write(bos.toByteArray());
            fos.flush();
            fos.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // The path is returned even when writing threw; the upload then reports the missing file.
        return savePath;
    }
}
