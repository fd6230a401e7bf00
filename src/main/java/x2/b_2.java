package x2;

import android.media.MediaFormat;

/** The raw PCM format of a recording. */
public final class b_2 {

    /** Returns the encoder writing the config's file and the format to read with. */
    public b3.c_2 o(t2.d_2 config, z2.d_2 recorder) {
        return new b3.c_2(new d_2(config.a), MediaFormat.createAudioFormat("audio/raw", config.b, config.c));
    }
}
