/*
 * Reads 16-bit PCM from the microphone into one reused buffer and hands out copies of each read.
 */
package t2;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import java.util.Arrays;

/** Reads 16-bit PCM from the microphone through the AudioRecord b. */
public final class c_2 {

    public final AudioRecord b;

    private final byte[] buffer;

    public c_2(d_2 config, MediaFormat format) {
        // The sample rate and channel count come from the MediaFormat; the config parameter isn't
        // read.
        int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        // A channel count of 1 gives mono, and any other count gives stereo.
        int channelMask = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 1
                ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
        this.b = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelMask,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // The buffer has the same size as AudioRecord's internal buffer, so one read can take a
        // full buffer.
        this.buffer = new byte[bufferSize];
    }

    /** Reads once; returns the bytes read, an empty array when none. */
    public byte[] a() {
        // read returns the number of bytes read, or a negative error code.
        int read = b.read(buffer, 0, buffer.length);
        // Only the bytes read are copied out, because the next read overwrites the buffer.
        return read > 0 ? Arrays.copyOf(buffer, read) : new byte[0];
    }

    public void c() {
        // Stops recording and then frees the native recorder; b can't be used again after release.
        b.stop();
        b.release();
    }
}
