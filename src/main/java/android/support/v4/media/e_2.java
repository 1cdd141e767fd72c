package android.support.v4.media;

/** R8 outline: a StringBuilder that starts with the given text. */
public final class e_2 {
    public static StringBuilder a(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }
}
