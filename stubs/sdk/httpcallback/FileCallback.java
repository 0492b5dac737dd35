/*
 * Stand-in for OkHttpUtils' FileCallback (not served by any registry): writes the body to
 * destFileDir/destFileName, reporting the progress on the main thread.
 */
package httpcallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import httpclient.SessionConfig;
import okhttp3.Response;

/**
 * Saves the body to destFileDir/destFileName, creating the folder, and posts each chunk's download
 * fraction to inProgress on the main thread.
 */
public abstract class FileCallback extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            for (int len; (len = in.read(buf)) != -1; ) {
                out.write(buf, 0, len);
                sum += len;
                final float progress = total > 0 ? sum * 1.0f / total : 0;
                SessionConfig.onMain(() -> inProgress(progress, total, id));
            }
        }
        return file;
    }
}
