package compress;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plain stand-in for a video compressor library (re-encoding video is a codec's work, which no
 * served package does and which would outgrow its callers): writes the source video unchanged into
 * the destination directory as VIDEO_ and the time, with the source's extension, and gives that
 * file's path.
 */
public final class VideoCompressor {
    public static VideoCompressor with(Context context) {
        return new VideoCompressor();
    }

    public static VideoCompressor getInstance(Context context) {
        return with(context);
    }

    public String compressVideo(String sourcePath, String destDir) throws IOException {
        String name = new File(sourcePath).getName();
        String extension = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
        File dest = new File(destDir, "VIDEO_" + System.currentTimeMillis() + extension);
        dest.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return dest.getPath();
    }

    public String compress(String sourcePath, String destDir) throws IOException {
        return compressVideo(sourcePath, destDir);
    }
}
