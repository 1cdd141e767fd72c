package compress;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plain stand-in for a video compressor (re-encoding video is a codec's work, which no served
 * package does and which would outgrow its callers): writes the source video to the destination
 * path unchanged and gives that path.
 */
public final class VideoCompressor {
    public static VideoCompressor with(Context context) {
        return new VideoCompressor();
    }

    public static VideoCompressor getInstance(Context context) {
        return with(context);
    }

    public String compressVideo(String sourcePath, String destPath) throws IOException {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return destPath;
    }

    public String compress(String sourcePath, String destPath) throws IOException {
        return compressVideo(sourcePath, destPath);
    }
}
