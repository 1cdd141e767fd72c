/*
 * Holds one statistics record and packs it into a byte array for sending. The constructor requires
 * a session id of 1 to 256 characters and stores the application context. setContent takes 1 to
 * 65536 characters. serialize writes the text fields through Codec, then the current millisecond
 * and a two-byte content length, and then the encoded content.
 */
package app.log;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StatisticsEntity {
    public String appKey;
    public String appVersion;
    public Context context;
    public String content;
    public String sessionId;

    public StatisticsEntity(Context context, String appKey, String appVersion, String sessionId) throws StatisticsException {
        if (TextUtils.isEmpty(sessionId) || sessionId.length() > 256) {
            throw new StatisticsException("无效的参数 - IllegalArgumentException");
        }
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.appVersion = appVersion;
        this.sessionId = sessionId;
    }

    public void setContent(String content) throws StatisticsException {
        if (TextUtils.isEmpty(content) || content.length() > 65536) {
            throw new StatisticsException("无效的参数 - IllegalArgumentException");
        }
        this.content = content;
    }

    public byte[] serialize() {
        byte[] data = new byte[0];
        ByteArrayOutputStream bo = null;
        try {
            bo = new ByteArrayOutputStream();
            Codec.writeString(bo, appKey);
            Codec.writeString(bo, appVersion);
            Codec.writeString(bo, sessionId);
            Codec.writeString(bo, String.valueOf(DeviceUtils.getIdentifier(context)));
            String millisecond = new SimpleDateFormat("SSS").format(new Date());
            // Millisecond of the current second (0–999), written big-endian in four bytes; 345
            // gives {0,0,1,89}.
            int millis = Calendar.getInstance().get(Calendar.MILLISECOND);
            byte[] byteTime = new byte[]{(byte) ((millis >> 24) & 0xFF), (byte) ((millis >> 16) & 0xFF),
                    (byte) ((millis >> 8) & 0xFF), (byte) (millis & 0xFF)};
            bo.write(byteTime);
            byte[] byteLength = new byte[2];
            if (TextUtils.isEmpty(content)) {
                byteLength = new byte[]{0, 0};
            } else {
                // High and low byte of the content's char count; 300 chars gives {1,44}.
                byteLength = new byte[]{(byte) (content.length() / 256), (byte) (content.length() % 256)};
            }
            bo.write(byteLength);
            bo.write(Codec.encode(content));
            data = bo.toByteArray();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            if (ErrorReporter.instance != null) {
                ErrorReporter.instance.log(throwable, 1, "StatisticsEntity", "toDatas");
            }
        } finally {
            if (bo != null) {
                try {
                    bo.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        return data;
    }

}
